/*
 * Handles a failed Aria download by counting the attempt and saving the count. It retries at most
 * once: a 403, 470 or 471 error with a known page URL first re-extracts the media, and other
 * errors wait one second. Later failures only refresh the state, and the second failure is
 * reported to analytics.
 */
package app.media

import app.download.updateMediaStatus
import app.media2.AnalyticsHolder
import com.arialyy.aria.core.Aria
import com.arialyy.aria.core.task.DownloadTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import org.json.JSONObject

suspend fun handleFailedTask(recovery: DownloadRecovery, task: DownloadTask?, _exception: Exception?) {
        // Returns when no entry matches the failed task's id, and a null task can never match.
        val taskInfo = recovery.taskStore.items.firstOrNull { it.item.id == task?.entity?.id }?: return
        val model = taskInfo.item
        val weburl = model.originalUrl
        val exceptionMsg = _exception?.message
        // Only the text before the first comma is kept, e.g. "403 Forbidden, x" gives "403
        // Forbidden".
        val err = exceptionMsg?.split(",")?.firstOrNull()

        // The count is saved before any branch, so the limit still holds after the app restarts.
        model.retriedCount++
        withContext(Dispatchers.IO) {
            updateMediaStatus(model)
        }
        // From the second failure on, nothing is retried; the entry just takes the state Aria
        // reports.
        if (model.retriedCount > 1) {
            recovery.refreshTaskState(task)
            // 只需要上报第一次就可以了
            if (model.retriedCount == 2) {
                val json = JSONObject()
                recovery.addUrlsToJson(json, task, weburl)
                if (!err.isNullOrEmpty()) {
                    json.put("error_code", if (err.contains("403")) "403" else err)
                }
                AnalyticsHolder.analytics?.run {
                    try {
                        track("download_failed", json)
                    } catch (e: Exception) {
                    }
                }
            }
            return
        }
        // 403，470，471
        if (!err.isNullOrEmpty()) {
            // The page URL is needed here because re-extraction starts from it.
            if ((err.contains("403").or(err.contains("470")).or(err.contains("471")))
                && weburl.isBlank().not()
            ) {
                recovery.updateTaskState(5, model.id)
                withContext(Dispatchers.IO) {
                    // `task!!` is safe here, because finding a matching entry at the start means
                    // the task was non-null.
                    DownloadReextractor(weburl, taskInfo, recovery, task!!).reextract(this)
                }
            } else {
                // An error message with none of these codes causes a one-second wait before
                // retrying; an empty message causes no wait.
                delay(1000L)
            }
        }
        val id = taskInfo.item.id
        // Every path that reaches this point ends with state 4 and an Aria retry by task id.
        recovery.updateTaskState(4, id)
        Aria.download(recovery).load(id).reTry()
    }
