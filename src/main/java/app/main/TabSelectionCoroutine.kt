/*
 * Suspending call that stores a media item and a name under the download view model's key in its
 * repository; both mode branches make the same call.
 */
package app.main

import app.browser.MediaInfo
import app.media.DownloadViewModel

class TabSelectionCoroutine(
    private val mode: Int,
    private val downloadViewModel: DownloadViewModel,
) {
    suspend operator fun invoke(media: MediaInfo, name: String) {
        when (mode) {
            0 -> downloadViewModel.repository.update(downloadViewModel.key, media, name)
            else -> downloadViewModel.repository.update(downloadViewModel.key, media, name)
        }
    }
}
