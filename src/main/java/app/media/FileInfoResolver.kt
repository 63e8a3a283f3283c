package app.media

import app.browser.FileInfo
import app.media2.MediaExtractor
import app.page.PageLoader
import com.google.android.gms.internal.ads.y51
import app.media2.DownloadStores
import extractor.ChineseVideoExtractor
import extractor.DailymotionExtractor
import extractor.NoodleExtractor
import extractor.YandexVideoExtractor
import extractor.YoutubeResolver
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
        NoodleExtractor.YANDEX_MAGAZINE_REGEX.matcher(url).find() -> NoodleExtractor.extract(url)
        // A Yandex video result (a preview page, not a search listing): its iframe picks the resolver.
        yandexHost.matches(host) && pathOf(url).startsWith("/video/") ->
            YandexVideoExtractor.extract(DownloadStores.defaultApiConfig.tubeClient, url)
        doodPage.containsMatchIn(url) -> app.video.download.VideoDownloadHelper.noopTrackerB.fetchDoodVideos(url, null)
        YoutubeResolver.isVideoUrl(url) -> YoutubeResolver.resolve(DownloadStores.defaultApiConfig.tubeClient, url)
        else -> MediaExtractor.fetchPageSource(url)?.let { html ->
            // A page that writes its player with strencode2(...) is the "Chinese homemade video" site,
            // whatever host serves it; any other page is searched for video sources.
            if (strencode2Player.containsMatchIn(html)) ChineseVideoExtractor.extract(url) else PageLoader.sharedO.loadPageMetadata(url, html)
        }
    }
    return y51.p0(info, url, true)
}

/** yandex.com, yandex.ru and the like, with or without a subdomain. */
private val yandexHost = Regex("(?:[\\w-]+\\.)*yandex\\.[a-z.]+")

/** The player markup of the strencode2 site (ChineseVideoExtractor reads the same call). */
private val strencode2Player = Regex("document\\.write\\(\\s*strencode2\\s*\\(")

/** The path part of a URL, or "" when the text has none. */
private fun pathOf(url: String): String = try {
    java.net.URI(url).path ?: ""
} catch (e: Exception) {
    ""
}

/** A dood-family video page (the pattern the tab's page loading rewrites /d/ to /e/ for). */
private val doodPage = Regex("https://(?:do{1,}d\\.)?(?:com|watch|to|ws|re|cx|wf|pm|yt|stream)/(?:d|e)/[a-zA-Z0-9]+")
