/*
 * Handles a finished download by finding its entry in the recovery task store by entity id and
 * reporting a download_success event with a domain field. Items of type 2 then run an audio
 * extraction job on the main dispatcher, while other types have their task removed using the
 * entity's file path.
 */
package app.media

import com.arialyy.aria.core.task.DownloadTask
import app.media2.AnalyticsHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

class DownloadSuccessHandler(
    private val task: DownloadTask,
    private val recovery: DownloadRecovery,
) {

    suspend fun handle() {
        val entity = task.entity
        // Returns silently when no stored entry matches, so nothing is tracked or cleaned up.
        val entry = recovery.taskStore.items.firstOrNull { it.item.id == task.entity.id } ?: return

        JSONObject().apply {
            put("domain", hf.z_2.P(entry.item.originalUrl))
            AnalyticsHolder.analytics?.let { sdk ->
                try {
                    sdk.track("download_success", this)
                } catch (e: Exception) {
                    // Tracking errors are ignored
                }
            }
        }

        if (entry.item.type == 2) {
            withContext(Dispatchers.Main) {
                AudioExtractJob(recovery, entry, entity).run()
            }
        } else {
            val filePath = entity.filePath
            recovery.removeTask(entry, filePath)
        }
    }
}
