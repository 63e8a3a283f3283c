/*
 * Reads a video page into a FileInfo, taking the title, thumbnail and duration from the parsed
 * HTML and the formats from media-definition JSON objects that a regex finds in the raw source.
 * Only definitions whose quality is a list are expanded, into one mp4 format per stream variant. A
 * definition that fails while being read is skipped, and release closes the handle it is given.
 */
package extractor

import app.browser.FileFormat
import app.browser.FileInfo
import java.util.UUID
import app.media2.MediaExtractor
import org.jsoup.Jsoup
import org.jsoup.select.Elements
import resource.ResourceHandle
import app.video.SourceExtractor

object PornhubExtractor : SourceExtractor {
    /**
     * Returns the named attribute of the first matching element that has it, or default when that
     * value is empty or nothing matched.
     */
    fun textOrDefault(elements: Elements, attr: String, default: String): String {
        val value = elements.attr(attr)
        return if (value.length != 0) value else default
    }

    suspend fun extract(url: String): FileInfo {
        val fileInfo = FileInfo()
        fileInfo.originalUrl = url
        val pageSource = MediaExtractor.fetchPageSource(url) ?: return fileInfo
        val document = Jsoup.parse(pageSource)
        
        // Prepends an empty <head> when the page has none
        val htmlHead = document.head()
        
        val titleTag = htmlHead.select("title").first()
        var title = titleTag?.text()?.let { it.replace(" - Pornhub.com", "") }
        // A missing or empty title falls back to a random name, so setTitle is always called with
        // a non-empty value.
        if (title == null || title.length == 0) {
            title = "Pornhub_${UUID.randomUUID()}"
        }
        fileInfo.setTitle(title)
        
        val thumbnailUrl = textOrDefault(document.select(".thumbnail img"), "src", "")
        if (thumbnailUrl.length != 0) {
            fileInfo.thumbnail = thumbnailUrl
        }
        
        // A missing meta tag yields the default "0", and non-numeric content also ends up as 0.
        val duration = textOrDefault(document.select("head meta[property=\"video:duration\"]"), "content", "0").toIntOrNull() ?: 0
        fileInfo.duration = duration
        
        try {
            // Group 1 is defaultQuality, 2 the format, 3 the JSON-escaped videoUrl, and 4 the
            // quality as either a quoted number or a bracketed list.
            val pattern =
                Regex("\\{\"defaultQuality\":(true|false|\\d+),\"format\":\"(\\w+)\",\"videoUrl\":\"(.+?)\",\"quality\":((\"\\d+\")|(\\[[\\d,]*\\]))(,\"remote\":(true|false))?\\}")
            var matcher = pattern.findAll(pageSource).iterator()
            while (matcher.hasNext()) {
                val match = matcher.next()
                // A failing media definition is skipped
                try {
                    val groups = match.groupValues
                    val defaultQuality = groups[1]
                    val format = groups[2]
                    val videoUrl = groups[3].replace("\\/", "/")
                    val quality = groups[4]
                    if (defaultQuality != "true" && defaultQuality != "false") {
                        defaultQuality.toIntOrNull() ?: 0
                    }
                    
                    // A list of qualities such as [1080,720] marks a multi-variant stream
                    val hlsPattern = Regex("\\[\\d+(,\\d+)*]")
                    val cleanQuality = quality.trim('"')
                    // After the quotes are trimmed, "720" becomes 720, which does not match and
                    // adds nothing. [1080,720] matches, so its videoUrl is passed with the page
                    // URL to parseHlsVariants. An empty [] matches neither form.
                    if (hlsPattern.matches(cleanQuality)) {
                        val variants = MediaExtractor.parseHlsVariants(videoUrl, url)
                        for ((resolution, pair) in variants) {
                            val codecs = pair.first
                            val variantUrl = pair.second
                            // Each entry maps a resolution to its codecs and URL, and entries with
                            // a blank URL or resolution are dropped.
                            if (variantUrl.trim().length > 0 && resolution.trim() != "") {
                                val (width, height) = MediaExtractor.parseResolution(resolution)
                                val formatId = UUID.randomUUID().toString()
                                val cleanUrl = variantUrl.replace("\\/", "/")
                                val fileFormat = FileFormat(
                                    formatId,
                                    quality = resolution,
                                    url = cleanUrl,
                                    width = width,
                                    height = height,
                                    ext = "mp4",
                                    codecs = codecs
                                )
                                fileInfo.formats.add(fileFormat)
                            }
                        }
                    }
                } catch (e: Exception) {
                }
            }
        } catch (e: Exception) {
            // Formats added before the failure are kept in the returned FileInfo.
            return fileInfo
        }
        
        return fileInfo
    }

    /**
     * o must be a ResourceHandle, which is closed before null is returned.
     */
    override fun release(o: Any?): Any? {
        (o as ResourceHandle).close()
        return null
    }
}
