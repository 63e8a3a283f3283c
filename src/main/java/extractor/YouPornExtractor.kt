/*
 * Fills a FileInfo for a video page from two sources. The page's Open Graph meta tags supply
 * title, thumbnail and duration, and a media-definitions API supplies the formats. The numeric id
 * used for the API comes from the URL path. The method returns early with only originalUrl set
 * when no id is found or the page fetch fails.
 */
package extractor

import app.browser.FileFormat
import app.browser.FileInfo
import app.media2.MediaExtractor
import java.util.UUID
import org.json.JSONArray

object YouPornExtractor {
    suspend fun extract(url: String): FileInfo {
        val fi = FileInfo()
        fi.originalUrl = url
        // Takes the first digits enclosed by slashes, for example "/watch/12345/some-title/" gives
        // "12345".
        val matched = Regex("\\/(\\d+)\\/").find(url)?.groupValues?.getOrNull(1) ?: return fi
        
        val source = MediaExtractor.fetchPageSource(url) ?: return fi
        val title = MediaExtractor.extractMetaContent(source, "og:title")
        val thumb = MediaExtractor.extractMetaContent(source, "og:image")
        val duration = MediaExtractor.extractMetaContent(source, "video:duration")
        
        if (title != null) fi.title = MediaExtractor.sanitizeTitle(title)
        fi.thumbnail = thumb ?: ""
        // A missing or non-numeric duration becomes 0.
        fi.duration = duration?.toIntOrNull() ?: 0
        
        // The media definitions API lists the available formats
        val apiSource = MediaExtractor.fetchPageSource("https://www.youporn.com/api/video/media_definitions/${matched}")
        if (apiSource != null) {
            // A response that is not a JSON array throws here, uncaught.
            val jsonMain = JSONArray(apiSource)
            for (i in 0 until jsonMain.length()) {
                val obj = jsonMain.getJSONObject(i)
                if (obj.has("format") && obj.getString("format") == "mp4") {
                    val format = FileFormat(UUID.randomUUID().toString())
                    if (obj.has("quality")) {
                        val q = obj.getString("quality")
                        format.resolution = q + "P"
                        // A quality of "720" gives "720P" and height 720, while a non-numeric
                        // quality throws NumberFormatException.
                        format.height = q.toInt()
                    }
                    if (obj.has("videoUrl")) format.url = obj.getString("videoUrl")
                    if (obj.has("codec")) format.codecs = obj.getString("codec")
                    // The size is read as a double and truncated to whole bytes.
                    if (obj.has("videoSize")) format.fileSize = obj.getDouble("videoSize").toLong()
                    // Entries whose url is still the empty string are dropped, and only kept
                    // entries get the mp4 extension.
                    if (format.url != "") {
                        format.ext = "mp4"
                        fi.formats.add(format)
                    }
                }
            }
            // Runs once the format list is complete, and only when the API responded.
            MediaExtractor.fillFileNameFromList(fi)
        }
        return fi
    }
}
