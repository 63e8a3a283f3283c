/*
 * Fills in missing format sizes by querying each format's URL, then writes each updated copy into
 * the browser state's list at the same index.
 */
package app.media

import app.browser.BrowserState
import app.browser.FileInfo
import app.media2.MediaExtractor

internal class FormatListUpdater(
    private val browserState: BrowserState,
    private val fileInfo: FileInfo,
    private val headers: Map<String, String>
) {
    suspend fun update() {
        // Index i only names the same format in both lists when their sizes match, so the update
        // is skipped otherwise.
        if (browserState.mutex.size != fileInfo.formats.size) return
        for ((i, fileFormat) in fileInfo.formats.withIndex()) {
            // A nonzero size is already known and is not queried again.
            if (fileFormat.fileSize != 0L) continue
            // HLS playlists take their value from probeDuration; other URLs use the content
            // length, requested with the given headers.
            val size = if (fileFormat.isM3u8) {
                MediaExtractor.probeDuration(fileFormat.url)
            } else {
                MediaExtractor.fetchContentLength(fileFormat.url, headers)
            }
            val updated = fileFormat.copy(fileSize = size)
            if (i in browserState.mutex.indices) {
                browserState.mutex[i] = updated
            }
        }
    }
}
