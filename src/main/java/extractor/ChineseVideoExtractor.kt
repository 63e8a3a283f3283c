/*
 * Builds a FileInfo for one video page by downloading its source, reading the duration from the
 * video-info span and the title from the <title> tag, then decoding the player markup written
 * through strencode2 and adding its src as a single mp4 format. If the page can't be fetched, only
 * the original URL is set, and each later field is filled only when its pattern matches.
 */
package extractor

import app.browser.FileFormat
import app.browser.FileInfo
import java.net.URLDecoder
import java.util.UUID
import app.media2.MediaExtractor

object ChineseVideoExtractor {
    suspend fun extract(url: String): FileInfo {
        val fileInfo = FileInfo()
        fileInfo.originalUrl = url
        val pageSource = MediaExtractor.fetchPageSource(url)
        if (pageSource != null) {
            // The lookbehind keeps only the HH:MM:SS text, and the fold turns 01:02:03 into
            // ((0*60+1)*60+2)*60+3 = 3723 seconds.
            val matchResult = Regex("(?<=<span class=\"video-info-span\">)\\d{2}:\\d{2}:\\d{2}").find(pageSource)
            (matchResult?.value)?.let { duration ->
                fileInfo.duration = duration.split(":").fold(0) { total, part -> total * 60 + part.toInt() }
            }
            // DOT_MATCHES_ALL lets the title span several lines, and those newlines are removed
            // just below.
            val matcher1 = Regex("<title>(.*?)</title>", RegexOption.DOT_MATCHES_ALL).find(pageSource)
            val title = matcher1?.groupValues?.get(1)
            val processedTitle = if (title != null) {
                val afterTrim = title.trim()
                val afterNewlineRemoval = Regex("\n").replace(afterTrim, "")
                afterNewlineRemoval.replace("Chinese homemade video", "")
            } else {
                null
            }
            // Percent escapes in the title are decoded, and if decoding throws on a malformed
            // escape the undecoded title is kept.
            if (processedTitle != null) {
                fileInfo.setTitle(
                    MediaExtractor.sanitizeTitle(runCatching { URLDecoder.decode(processedTitle, "UTF-8") }.getOrDefault(processedTitle))
                )
            }
            // The player markup is URL-encoded twice inside a strencode2(...) call
            val matchResult2 = Regex("document\\.write\\(\\s*strencode2\\s*\\(\\s*((?:\"[^\"]+\")|(?:'[^\\']+'))").find(pageSource)
            (matchResult2?.value)?.let { match ->
                val pattern = Regex("src=[\"']([^\"']+)[\"']")
                // The matched value still holds the document.write(strencode2( prefix and the
                // opening quote, but only the src attribute found after both decodings is used.
                val decodedMatch = URLDecoder.decode(URLDecoder.decode(match, "UTF-8"), "UTF-8")
                val matcher2 = pattern.find(decodedMatch)
                val sourceUrl = matcher2?.value
                if (sourceUrl != null) {
                    // The match still begins with src=, so element 1 is everything after the first
                    // = sign.
                    val parts = sourceUrl.split("=", limit = 2)
                    if (parts.size > 1) {
                        val cleanedUrl = parts[1].trim('\'', '"')
                        // Each format gets a fresh random id, while quality and extension are
                        // fixed values rather than read from the page.
                        val formatId = UUID.randomUUID().toString()
                        val fileFormat = FileFormat(
                            formatId,
                            quality = "HD",
                            url = cleanedUrl,
                            ext = "mp4",
                        )
                        fileInfo.formats.add(fileFormat)
                    }
                    MediaExtractor.fillFileNameFromList(fileInfo)
                }
            }
        }
        return fileInfo
    }
}
