package app.media

import app.browser.FileInfo
import app.media2.MediaExtractor
import com.google.android.gms.internal.ads.y51
import extractor.DailymotionExtractor
import extractor.HtmlExtractor
import extractor.PornhubExtractor
import extractor.TikTokExtractor
import extractor.XnxxExtractor
import extractor.XvideosExtractor
import extractor.YouPornExtractor

/**
 * The media of the page at this URL, as a tab's refresh looks it up (ResultFetcher): the site's own
 * extractor where the app has one, else the video and media links found in the page's HTML. Null
 * when the text is blank or nothing with a format was found.
 */
suspend fun String.resolveFileInfo(): FileInfo? {
    val url = this
    // Blank URL text names no page.
    if (y51.F0(url)) return null
    val host = dispatch.UrlText.hostOf(url).lowercase()
    val info: FileInfo? = when {
        XvideosExtractor.urlPattern.matches(url) -> XvideosExtractor.extractVideo(url)
        XnxxExtractor.urlPattern.matches(url) -> XnxxExtractor.extractVideo(url)
        TikTokExtractor.isTikTokUrl(url) -> TikTokExtractor.extract(url)
        host.endsWith("dailymotion.com") -> DailymotionExtractor.extractVideo(url)
        host.contains("pornhub.") -> PornhubExtractor.extract(url)
        host.contains("youporn.") -> YouPornExtractor.extract(url)
        host.contains("eporner.") -> app.video.VideoSiteScraper.SITE_EXTRACTOR.scrapeVideos(url)
        else -> MediaExtractor.fetchPageSource(url)?.let { HtmlExtractor.instance.extract(it, url) }
    }
    return y51.p0(info, url, true)
}
