/*
 * Re-extracts formats from the source URL, repoints the existing Aria download to the chosen
 * format's URL, then reports the outcome as an analytics event. The result flag stays false when
 * extraction yields no formats, but any exception during extraction or the Aria update returns
 * before anything is tracked.
 */
package app.media

import com.arialyy.aria.core.Aria
import com.arialyy.aria.core.task.DownloadTask
import com.google.android.gms.internal.ads.y51
import app.media2.AnalyticsHolder
import kotlinx.coroutines.CoroutineScope
import app.browser.DownloadEntry as DownloadRecord
import org.json.JSONObject

class DownloadReextractor(
    private val sourceUrl: String,
    private val entry: DownloadRecord,
    private val recovery: DownloadRecovery,
    private val task: DownloadTask
) {

    suspend fun reextract(scope: CoroutineScope) {
        var reextractSucceed = false
        try {
            val extractResult = y51.s0(sourceUrl)
            if (extractResult != null && extractResult.formats.isNotEmpty()) {
                // Prefers the format matching the stored item's resolution; otherwise it takes the
                // first one, which exists because the list was just checked as non-empty.
                val sameQualityVariant = extractResult.formats.firstOrNull { it.resolution == entry.item.resolution }
                val format = sameQualityVariant ?: extractResult.formats.first()
                Aria.download(scope)
                    .load(entry.item.id)
                    .updateUrl(format.url)
                reextractSucceed = true
            }
        } catch (exception: Exception) {
            // A failed re-extraction is not tracked
            return
        }
        try {
            JSONObject().apply {
                put("result", reextractSucceed.toString())
                val trackedTask = task
                val context = sourceUrl
                recovery.addUrlsToJson(this, trackedTask, context)
                // Nothing is sent when no analytics instance is set, and errors while building or
                // sending the event are swallowed.
                AnalyticsHolder.analytics?.track("download_failed_reextract", this)
            }
        } catch (ignored: Exception) {
        }
    }

}
