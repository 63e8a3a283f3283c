/*
 * Turns a shared post link into a FileInfo. It fetches the search reply through MediaExtractor,
 * checks its status, parses the HTML in its data field with Jsoup and adds one format per download
 * item that has a link. No path throws to the caller: a missing or not-ok reply returns the info
 * with only originalUrl set, and an exception keeps whatever was filled before it.
 */
package app.instagram

import app.browser.FileFormat
import app.browser.FileInfo
import app.media2.MediaExtractor
import java.util.UUID
import org.json.JSONObject
import org.jsoup.Jsoup

/**
 * Instagram posts, reels and stories: the saveig.app search API (MediaExtractor.fetchPageSource
 * with checkAPI) answers with an HTML list of download items, each a thumbnail and a link.
 */
class InstagramExtractor private constructor() {

    suspend fun extract(url: String): FileInfo {
        val info = FileInfo()
        info.originalUrl = url
        val response = MediaExtractor.fetchPageSource(url, checkAPI = true) ?: return info
        try {
            val json = JSONObject(response)
            // optString gives an empty string for a missing key, so a reply without a status also
            // stops here.
            if (json.optString("status") != "ok") return info
            val document = Jsoup.parse(json.optString("data"))
            val items = document.select(".download-items")
            // Counted before linkless items are skipped: three items with one lacking a link give
            // two formats and still true.
            info.isMultiple = items.size > 1
            for (item in items) {
                // An item without an href is skipped whole, so it adds neither a format nor a
                // thumbnail.
                val link = item.selectFirst(".download-items__btn a[href]")?.attr("href") ?: continue
                val thumb = item.selectFirst(".download-items__thumb img")
                    ?.let { img -> img.attr("data-src").ifBlank { img.attr("src") } } ?: ""
                // Title attribute and link text are joined, so "Video" in either marks a video;
                // anything else counts as a photo.
                val label = item.selectFirst(".download-items__btn a")?.let { it.attr("title") + it.text() } ?: ""
                // Type 0 is a video, 1 a photo.
                val isVideo = label.contains("Video", ignoreCase = true)
                // Keeps the first non-blank thumbnail; a blank one leaves the field for later
                // items.
                if (info.thumbnail.isBlank()) info.thumbnail = thumb
                info.formats.add(
                    FileFormat(
                        id = UUID.randomUUID().toString(), url = link,
                        ext = if (isVideo) "mp4" else "jpg", type = if (isVideo) 0 else 1
                    )
                )
            }
            if (info.title.isBlank()) info.title = "Instagram_${System.currentTimeMillis()}"
        } catch (_: Exception) {
        }
        return info
    }

    companion object {
        @JvmStatic
        val instance: InstagramExtractor by lazy { InstagramExtractor() }
    }
}
