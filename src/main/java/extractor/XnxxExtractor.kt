/*
 * Scrapes a video page. After fetching the HTML it reads the Open Graph title, duration and image
 * meta tags, then finds setVideo calls in inline script and expands the HLS one into
 * per-resolution formats. A catch-all wraps the whole body, so any failure returns whatever fields
 * were set up to that point.
 */
package extractor

import app.browser.FileInfo
import app.browser.FileFormat
import app.media2.MediaExtractor
import java.util.UUID

/**
 * Extrator para XNXX.
 */
object XnxxExtractor {

    /**
     * Matches https URLs whose host contains ".xnxx", with any path.
     */
    val urlPattern = Regex(
        "https://[^/]*\\.xnxx[^/]*/.*"
    )

    suspend fun extractVideo(url: String): FileInfo {
        val info = FileInfo()
        info.originalUrl = url

        try {
            val pageSource = MediaExtractor.fetchPageSource(url) ?: return info

            // Extrair metadados via meta tags
            val title     = MediaExtractor.extractMetaContent(pageSource, "og:title")
            val duration  = MediaExtractor.extractMetaContent(pageSource, "og:duration")
            val thumbnail = MediaExtractor.extractMetaContent(pageSource, "og:image")

            title?.let { info.title = MediaExtractor.sanitizeTitle(it) }
            // A non-numeric og:duration throws here, which jumps to the catch and skips stream
            // extraction entirely.
            duration?.let { info.duration = it.toInt() }
            thumbnail?.let { info.thumbnail = it }

            // Extrair URLs de stream via setVideo(quality)('url')
            val regex = Regex("setVideo(\\w+)\\('([^']+)'\\);")
            for (match in regex.findAll(pageSource)) {
                val groups  = match.groupValues
                if (groups.size > 2) {
                    // For setVideoHLS('...'), group 1 is "HLS", which is lowercased to "hls".
                    // Calls with other suffixes are matched but produce no format.
                    val type      = groups[1].lowercase()
                    val streamUrl = groups[2]

                    if (type == "hls") {
                        val hlsStreams = MediaExtractor.parseHlsVariants(streamUrl, "")
                        for ((resolution, urlAndCodec) in hlsStreams) {
                            val (codecs, directUrl) = urlAndCodec
                            val (width, height) = MediaExtractor.parseResolution(resolution)
                            info.formats.add(
                                FileFormat(
                                    id = UUID.randomUUID().toString(),
                                    ext = "mp4",
                                    resolution = resolution,
                                    url = directUrl,
                                    codecs = codecs,
                                    width  = width.toInt(),
                                    height = height.toInt(),
                                    isM3u8 = true
                                )
                            )
                        }
                    }
                }
            }

            MediaExtractor.fillFileNameFromList(info)
        } catch (_: Exception) {}

        return info
    }
}
