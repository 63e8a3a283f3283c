/*
 * Builds a FileInfo from a page's raw HTML. Title and thumbnail come from Open Graph tags, with
 * fallbacks. Media URLs come from video and source tags, og:video meta tags and a regex over the
 * whole text. A LinkedHashSet keeps first-seen order and drops duplicates. Each http(s) URL then
 * becomes one mp4 format whose referer is the page.
 */
package extractor

import app.browser.FileFormat
import app.browser.FileInfo
import java.util.UUID
import org.jsoup.Jsoup

/**
 * Finds the video sources of a loaded page in its HTML: video and source tags, og:video meta tags
 * and mp4/m3u8 links in scripts. Each distinct URL becomes one format.
 */
class HtmlExtractor private constructor() {

    fun extract(html: String, baseUrl: String): FileInfo {
        val info = FileInfo()
        info.originalUrl = baseUrl
        val document = Jsoup.parse(html, baseUrl)
        // The document title is used only when og:title is missing or blank.
        document.selectFirst("meta[property=og:title]")?.attr("content")?.takeIf { it.isNotBlank() }
            ?.let { info.title = it }
            ?: document.title().takeIf { it.isNotBlank() }?.let { info.title = it }
        document.selectFirst("meta[property=og:image]")?.attr("content")?.let { info.thumbnail = it }
        // The video poster fills the thumbnail only when og:image left it blank.
        document.selectFirst("video[poster]")?.absUrl("poster")?.takeIf { it.isNotBlank() }
            ?.let { if (info.thumbnail.isBlank()) info.thumbnail = it }

        val urls = LinkedHashSet<String>()
        for (element in document.select("video[src], video source[src], source[src]")) {
            urls.add(element.absUrl("src"))
        }
        for (element in document.select("meta[property=og:video], meta[property=og:video:url], meta[property=og:video:secure_url]")) {
            urls.add(element.absUrl("content").ifBlank { element.attr("content") })
        }
        // JSON-escaped slashes, as in https:\/\/host\/a.mp4, are turned back into plain slashes.
        mediaUrlPattern.findAll(html).forEach { urls.add(it.value.replace("\\/", "/")) }

        for (url in urls) {
            // Blob and data URLs can't be fetched outside the page.
            if (!url.startsWith("http")) continue
            // The query is cut off first, so a.m3u8?t=1 still counts as HLS.
            val isM3u8 = url.substringBefore('?').endsWith(".m3u8")
            info.formats.add(
                FileFormat(id = UUID.randomUUID().toString(), url = url, ext = "mp4", isM3u8 = isM3u8, referer = baseUrl)
            )
        }
        return info
    }

    companion object {
        private val mediaUrlPattern = Regex("https?:(?:\\\\?/){2}[^\"'\\s<>]+?\\.(?:mp4|m3u8)(?:\\?[^\"'\\s<>]*)?(?=[\"'\\s<>])")

        @JvmStatic
        val instance: HtmlExtractor by lazy { HtmlExtractor() }
    }
}
