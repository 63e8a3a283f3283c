package app.media

import app.browser.BrowserState
import app.browser.FileInfo
import app.video.download.VideoDownloadHelper
import com.google.android.gms.internal.ads.y51
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Parses the HTML of a dood-family video page (one that carries a pass_md5 path) into its video:
 * the pass_md5 answer is the stream's base URL, completed with a random suffix, the token and the
 * expiry. The result goes to the tab as a resolved source with the page as Referer.
 */
class PageParseTask(
    private val source: String,
    private val pageUrl: String,
    private val viewModel: BrowserViewModel,
    private val tabState: BrowserState,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val info = parse()
            if (info.formats.isNotEmpty()) {
                y51.p0(info, pageUrl, false)?.let { result ->
                    viewModel.onSourceResolved(tabState, result, mapOf("Referer" to pageUrl))
                }
            }
        } catch (_: Exception) {
        }
        // Loading is cleared whether or not a video was found.
        tabState.setLoading(false)
    }

    private suspend fun parse(): FileInfo = VideoDownloadHelper.noopTrackerB.fetchDoodVideos(pageUrl, source)
}
