package app.page

import app.browser.FileInfo
import app.media2.MediaExtractor
import extractor.HtmlExtractor

/**
 * The fallback of link detection: loads a page that no site extractor claims and reads its title,
 * thumbnail and video sources from the HTML.
 */
class PageLoader private constructor() {

    /** Null when the page can't be loaded. source is the page's HTML when the caller already has it. */
    suspend fun loadPageMetadata(url: String, source: String? = null): FileInfo? {
        val html = source ?: MediaExtractor.fetchPageSource(url) ?: return null
        val info = HtmlExtractor.instance.extract(html, url)
        info.title = MediaExtractor.sanitizeTitle(info.title)
        MediaExtractor.fillFileNameFromList(info)
        return info
    }

    companion object {
        @JvmStatic
        val sharedO: PageLoader by lazy { PageLoader() }
    }
}
