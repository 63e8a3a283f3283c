/*
 * Resolves a search result page by reading the data-state JSON of its preview element, then hands
 * the embedded player URL to the extractor for that host. The duration and title taken from
 * data-state are applied only on the nmcorp.video path. When nothing is fetched, found or matched,
 * the FileInfo holding only the original URL is returned once file names are filled.
 */
package extractor

import app.browser.FileInfo
import app.media2.MediaExtractor
import org.apache.commons.text.StringEscapeUtils
import org.jsoup.Jsoup

object YandexVideoExtractor {
    val searchUrls = listOf(
        "https://yandex.com/video/touch/search/",
        "https://yandex.com/search/"
    )

    suspend fun extract(requestMode: Int, url: String): FileInfo {
        var fileInfo = FileInfo()
        fileInfo.originalUrl = url
        var selectorText = ""
        var durationStr = ""
        var title = ""
        var youtubeId: String? = ""
        
        val pageSource = MediaExtractor.fetchPageSource(url)
        if (pageSource != null) {
            val document = Jsoup.parse(pageSource)
            val selector = document.select(".content_type_preview > .Root")
            val dataState = selector.first()
            if (dataState != null) {
                // Only the first preview element is read, and its attribute is Java-unescaped so
                // the regexes below see plain quotes.
                val dataStateUnescaped = StringEscapeUtils.unescapeJava(dataState.attr("data-state"))
                // Unquote embedded JSON arrays and objects
                var cleanedDataState = dataStateUnescaped.replace("\"[", "[")
                cleanedDataState = cleanedDataState.replace("]\"", "]")
                cleanedDataState = cleanedDataState.replace("\"{", "{")
                cleanedDataState = cleanedDataState.replace("}\"", "}")
                
                try {
                    val pattern = Regex("http://www\\.youtube\\.com/watch\\?v=([\\w-]+)")
                    val matcher = pattern.find(cleanedDataState)
                    // Group 0 is the whole match, so this holds the full watch URL rather than
                    // just the id. With no match it becomes null, and the iframe URL is resolved
                    // instead.
                    youtubeId = matcher?.groupValues?.get(0)
                } catch (e: Exception) {
                    youtubeId = null
                }
                
                val matcherIframe = Regex("<iframe src=\"([^\"]+)").find(cleanedDataState)
                selectorText = matcherIframe?.groupValues?.get(1) ?: ""
                
                // Each of these regexes keeps only its first match, and a missing one leaves an
                // empty string.
                val matcherDuration = Regex("\"duration\":(\\d+)").find(cleanedDataState)
                durationStr = matcherDuration?.groupValues?.get(1) ?: ""
                
                val matcherTitle = Regex("\"text\":\"([^\"]*)\"").find(cleanedDataState)
                title = matcherTitle?.groupValues?.get(1) ?: ""
            }
        }
        
        if (selectorText != "") {
            // This is the last path segment, or the whole string when there is no slash, so
            // .../embed/abc123 gives abc123 as the viewkey below. Hosts are checked in this order
            // and case-sensitively.
            val afterSlash = selectorText.substringAfterLast("/", selectorText)
            if (selectorText.contains("nmcorp.video", false)) {
                fileInfo = NoodleExtractor.extractYandex(selectorText)
            } else if (selectorText.contains("youtube.", false)) {
                fileInfo = if (youtubeId != null) {
                    YoutubeResolver.resolve(requestMode, youtubeId)
                } else {
                    YoutubeResolver.resolve(requestMode, selectorText)
                }
            } else if (selectorText.contains("pornhub.", false)) {
                fileInfo = PornhubExtractor.extract("https://pornhub.com/view_video.php?viewkey=$afterSlash")
            }
        }
        
        // The duration and title from data-state replace whatever the nmcorp extractor set, and an
        // empty duration string becomes 0.
        if (selectorText.contains("nmcorp.video", false)) {
            fileInfo.duration = durationStr.toIntOrNull() ?: 0
            fileInfo.setTitle(MediaExtractor.sanitizeTitle(title))
        }
        
        MediaExtractor.fillFileNameFromList(fileInfo)
        return fileInfo
    }
}
