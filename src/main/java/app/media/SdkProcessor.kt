package app.media

import android.app.Application
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import app.browser.DownloadEntry
import app.browser.MediaInfo

/**
 * DownloadRecovery's task store: the download tasks shown in the downloading list (newest first)
 * and the count of finished downloads the Completed tab's badge shows.
 */
class SdkProcessor {
    /** The listed download tasks. */
    val items = mutableStateListOf<DownloadEntry>()

    /** Finished downloads counted for the Completed tab's badge. */
    val counter = Counter()

    /** Hands a finished download, saved to the gallery as [media], on to its notification. */
    suspend fun removeMedia(application: Application, media: MediaInfo) {
        DownloadNotifier().showDownloadNotification(application, media)
    }

    /** An observable count read with [g] and set with [h], the names its callers use. */
    class Counter {
        private val state = mutableIntStateOf(0)

        /** The current count. */
        fun g(): Int = state.intValue

        /** Sets the count. */
        fun h(value: Int) {
            state.intValue = value
        }
    }
}
