/*
 * Picks an extractor by the shape of the URL and passes its result with the URL to y51.p0. Any
 * non-null outcome is applied to the browser state, then the loading flag is cleared.
 */
package app.media

import app.browser.BrowserState
import app.browser.FileInfo
import app.instagram.InstagramExtractor
import app.media2.DownloadStores
import app.page.PageLoader
import app.parser.LinkParser
import app.video.download.VideoDownloadHelper
import com.google.android.gms.internal.ads.y51
import extractor.PostExtractor
import extractor.TwitterExtractor

suspend fun resolveUrl(
    url: String,
    owner: BrowserViewModel,
    store: BrowserState
) {
    // Checks run in order and the first match wins, and a URL that matches none falls back to
    // loading generic page metadata.
    val apiResult: FileInfo? = when {
        VideoDownloadHelper.isFacebookUrl(url) -> VideoDownloadHelper.noopTrackerB.fetchFdownVideos(url)
        url.startsWith("https://www.instagram.com/") -> InstagramExtractor.instance.extract(url)
        PostExtractor.matches(url) -> PostExtractor.instance.extract(url)
        TwitterExtractor.isStatusUrl(url) -> TwitterExtractor.extractMedia(url, DownloadStores.defaultApiConfig.twParser)
        LinkParser.matches(url) -> LinkParser.parse(url)
        else -> PageLoader.sharedO.loadPageMetadata(url)
    }
    val result = y51.p0(apiResult, url, true)
    if (result != null) {
        owner.applyResult(store, result, null)
    }
    // Runs whether or not a result was applied, but is skipped if an extractor throws.
    store.setLoading(false)
}
