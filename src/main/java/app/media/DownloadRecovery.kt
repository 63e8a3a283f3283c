/*
 * Creates Aria download tasks for chosen media formats and tracks them in the shared list
 * `taskStore.items`, where each entry is keyed by the Aria task id stored in `model.id`. Each new
 * task is saved to the database and reported to analytics. The Aria listener callbacks copy task
 * progress into each entry's `infoState`. A completed task goes to `DownloadSuccessHandler` on the
 * IO dispatcher, and a failed task goes to `handleFailedTask`, which calls back into
 * `updateTaskState`, `refreshTaskState` and `addUrlsToJson`.
 */
package app.media

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.browser.DownloadEntry
import app.browser.FileFormat
import app.browser.FileInfo
import app.browser.MediaModel
import app.download.DownloadLoader
import app.download.VodTsUrlConverter
import app.media2.AppConfig
import app.media2.AnalyticsHolder
import app.util.DomainParser
import app.video.download.VideoDownloadHelper
import com.arialyy.aria.core.Aria
import com.arialyy.aria.core.common.HttpOption
import com.arialyy.aria.core.download.DownloadTaskListener
import com.arialyy.aria.core.download.m3u8.M3U8VodOption
import com.arialyy.aria.core.inf.IEntity
import com.arialyy.aria.core.task.DownloadTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Every callback finds its entry by comparing `it.item.id` with the Aria entity id, so an entry
 * whose id was never set gets no updates.
 */
class DownloadRecovery(private val application: Application) : AndroidViewModel(application), DownloadTaskListener {

    val repository = DownloadLoader()
    val taskStore: SdkProcessor = SdkProcessor()

    override fun onCleared() {
        // Stops the Aria callbacks for this instance once the ViewModel is cleared.
        Aria.download(this).unRegister()
    }

    suspend fun createDownloadTask(item: FileFormat, info: FileInfo) {
        val weburl = info.originalUrl
        val hasMultiple = info.isMultiple
        val name = if (hasMultiple) item.description else info.title
        val url = item.url
        val ext = item.ext
        var filename: String

        // If an entry already has the same URL, the call does nothing: no task, no database row
        // and no analytics.
        val isExists = taskStore.items.any { it.item.url == url }
        if (isExists) {
            return
        }
        // Type 2 (mapped to "music" below) uses `quality` for the suffix, and every other type
        // uses `resolution`.
        val terminal = if (item.type == 2) item.quality else item.resolution
        // Only titles already in the in-memory list are checked; for example, with "Clip" taken
        // and a resolution of "720p", the title becomes "Clip_720p", then "Clip_720p_2",
        // "Clip_720p_3", and so on.
        val title = if (taskStore.items.any { it.item.title == name }) {
            val suffixed = "$name" + "_" + "$terminal"
            var candidate = suffixed
            var n = 1
            while (taskStore.items.any { it.item.title == candidate }) {
                // `n` is incremented before its first use, so the first numbered title ends in
                // "_2", not "_1".
                n++
                candidate = suffixed + "_" + n
            }
            filename = candidate
            candidate

        } else {
            filename = name
            name
        }
        // For multi-format pages the format's own URL fills the thumbnail slot, and the page
        // thumbnail is used otherwise.
        val model = MediaModel(
            title,
            if (hasMultiple) item.url else info.thumbnail,
            info.duration,
            url,
            ext,
            item.isM3u8,
            item.width,
            item.height,
            item.type,
            weburl,
            item.resolution,
            0,
            0L
        )
        // The id returned by `create()` becomes `model.id`, the key that links the listener
        // callbacks and the database row to this entry.
        val taskId =
            if (item.isM3u8) {
                val fileName = toFileName("" + filename + "." + ext)
                val filesize = item.fileSize
                val m3u8VodOption = M3U8VodOption()
                m3u8VodOption.setMaxTsQueueNum(8)
                // The file size is passed to Aria only when it is known, meaning greater than
                // zero.
                if (filesize > 0L) {
                    m3u8VodOption.setFileSize(filesize)
                }
                // For pages under this host prefix, a custom `VodTsUrlConverter` replaces Aria's
                // default TS URL conversion.
                if (weburl.startsWith("https://www.dailymotion.com/")) {
                    m3u8VodOption.setUseDefConvert(false)
                    m3u8VodOption.setVodTsUrlConvert(VodTsUrlConverter())
                }
                val option = HttpOption()
                // Pages on this host get the page URL as the Referer header.
                if (weburl.contains("missav.com/")) {
                    option.addHeader("Referer", weburl)
                }
                Aria.download(this).load(url).option(option)
                    .setFilePath(application.getFilesDir().path + "/" + fileName).m3u8VodOption(m3u8VodOption).create()

            } else {
                val fileName = toFileName("" + filename + "." + ext)
                val httpOption = HttpOption()
                // Non-m3u8 requests always send this desktop browser User-Agent.
                httpOption.addHeader(
                    "User-Agent",
                    "Mozilla/5.0 (Macintosh; Intel Mac OS X 10_15_7) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/114.0.0.0 Safari/537.36"
                )
                // A Referer is added only when the page URL matches this pattern.
                if (Regex("https://(?:do{1,}d\\.)?(?:com|watch|to|ws|re|cx|wf|pm|yt|stream)/(?:d|e)/[a-zA-Z0-9]+")
                        .find(weburl) != null
                ) {
                    httpOption.addHeader("Referer", weburl)
                }
                Aria.download(this).load(url).option(httpOption)
                    .setFilePath(application.getFilesDir().path + "/" + fileName).create()
            }
        // This must be set before the entry is added and persisted, because both rely on the task
        // id.
        model.id = taskId
        val taskItem = DownloadEntry(model).apply {
            this.info.codecs = item.codecs
        }
        // The entry is inserted at index 0, so the list runs from newest to oldest.
        taskStore.items.add(0, taskItem)
        AppConfig.getDatabase().q().addTransaction(model)
        // Analytics is skipped when it is null, and any exception it throws is ignored so it
        // cannot stop task creation.
        AnalyticsHolder.analytics?.run {
            try {
                val jsonObject = JSONObject()
                jsonObject.put("all_download_num", 1)
                user_add(jsonObject)
            } catch (e: Exception) {
            }
        }
        val json = JSONObject()
        json.put("domain", DomainParser.domain(weburl))
        // Type 0 maps to "video", 2 to "music", and any other value to "image".
        val media_type = when (item.type) {
            0 -> "video"
            2 -> "music"
            else -> "image"
        }
        json.put("media_type", media_type)
        AnalyticsHolder.analytics?.run {
            try {
                track("download_domain", json)
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Replaces slashes, backslashes and NUL characters with underscores so the name stays one path
     * segment, e.g. "a/b.mp4" becomes "a_b.mp4".
     */
    private fun toFileName(name: String): String =
        name.replace('/', '_').replace('\\', '_').replace('\u0000', '_')

    suspend fun removeTask(taskItem: DownloadEntry, quality: String) {
        val model = taskItem.item
        val ad = Aria.download(this)
        // If nothing is saved to the gallery, the method returns before changing anything, and the
        // task stays in the list and the database.
        val media = VideoDownloadHelper.noopTrackerB.saveToGallery(application, quality, model.type)
            ?: return
        // The model duration is scaled by 1000, so 12 becomes 12000.
        media.duration = model.duration * 1000L
        media.width = model.width
        media.height = model.height
        media.thumbnail = model.thumbnailUrl
        AppConfig.getDatabase().r()
            .addTransaction(media)
        // The entry is removed before the Aria task is cancelled, so the `onTaskCancel` lookup
        // finds nothing and cannot change this entry's state.
        taskStore.items.remove(taskItem)
        AppConfig.getDatabase().q()
            .removeTransaction(model.id)
        ad.load(model.id).cancel()
        taskStore.removeMedia(application, media)
        taskStore.counter.h(taskStore.counter.g() + 1)
    }

    /**
     * Unknown ids are ignored; `handleFailedTask` passes raw state codes such as 4 and 5 here.
     */
    fun updateTaskState(state: Int, id: Long) {
        val index = taskStore.items.indexOfFirst { it.item.id == id }
        if (index >= 0) {
            val item = taskStore.items[index]
            // The value is replaced with a new copy, not mutated in place, so anything reading
            // `infoState` gets the new state.
            item.infoState.value = item.info.copy(
                state = state
            )
        }
    }

    /**
     * A null task is ignored, and so is a task with no matching entry.
     */
    fun refreshTaskState(task: DownloadTask?) {
        task ?: return
        val index = taskStore.items.indexOfFirst { it.item.id == task.entity.id }
        if (index >= 0) {
            val item = taskStore.items[index]
            val entity = task.entity
            // Unfinished tasks copy every progress field from the entity, and a missing speed
            // string shows as "0kb/s".
            if (entity.state != IEntity.STATE_COMPLETE) {
                item.infoState.value = item.info.copy(
                    percent = entity.percent,
                    currentProgress = entity.currentProgress,
                    fileSize = entity.fileSize,
                    speedString = entity.convertSpeed ?: "0kb/s",
                    state = entity.state
                )
            } else {
                // Once complete, only `percent` and `state` are overwritten; size and speed keep
                // their last values.
                item.infoState.value = item.info.copy(
                    percent = 100,
                    state = IEntity.STATE_COMPLETE
                )
            }
        }
    }

    override fun onNoSupportBreakPoint(task: DownloadTask?) {
    }

    override fun onPre(task: DownloadTask?) {
        refreshTaskState(task)
    }

    override fun onTaskCancel(task: DownloadTask?) {
        refreshTaskState(task)
    }

    /**
     * The UI state is updated first, then the rest of the completion work runs on the IO
     * dispatcher in `viewModelScope`.
     */
    override fun onTaskComplete(task: DownloadTask?) {
        refreshTaskState(task)
        task?.let {
            viewModelScope.launch(Dispatchers.IO) {
                DownloadSuccessHandler(it, this@DownloadRecovery).handle()
            }
        }
    }

    override fun onTaskFail(task: DownloadTask?, exception: Exception?) {
        // This callback does not refresh the state; `handleFailedTask` decides whether the task is
        // retried or shown as failed.
        viewModelScope.launch {
            handleFailedTask(this@DownloadRecovery, task, exception)
        }
    }

    override fun onTaskPre(task: DownloadTask?) {
        refreshTaskState(task)
    }

    override fun onTaskResume(task: DownloadTask?) {
        refreshTaskState(task)
    }

    override fun onTaskRunning(task: DownloadTask?) {
        refreshTaskState(task)
    }

    override fun onTaskStart(task: DownloadTask?) {
        refreshTaskState(task)
    }

    override fun onTaskStop(task: DownloadTask?) {
        refreshTaskState(task)
    }

    override fun onWait(task: DownloadTask?) {
        refreshTaskState(task)
    }

    fun addUrlsToJson(json: JSONObject, task: DownloadTask?, weburl: String) {
        // The task URL is added only when the task, its entity and its URL are all non-null, and
        // `weburl` only when it is not blank.
        if (task != null && task.entity != null && task.entity.url != null) {
            json.put("url", task.entity.url)
        }
        if (weburl.isBlank().not()) {
            json.put("weburl", weburl)
        }
    }
}
