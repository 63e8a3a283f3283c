/*
 * Scrapes a video page with regexes over the HTML and inline script. The title and thumbnail come
 * from setter calls, the duration from a duration span or the og:duration meta tag, and the
 * formats from expanding the HLS URL passed to a setVideo call. Nothing here catches exceptions,
 * so failures in the helpers or in toInt reach the caller.
 */
package extractor

import app.browser.FileInfo
import app.browser.FileFormat
import app.media2.MediaExtractor
import util.NumericUtils
import java.util.UUID

/**
 * Extrator para XVideos.
 */
object XvideosExtractor {

    /**
     * Matches https URLs whose host contains ".xvideos", with any path.
     */
    val urlPattern = Regex(
        "https://[^/]*\\.xvideos[^/]*/.*"
    )

    suspend fun extractVideo(url: String): FileInfo {
        val pageSource = MediaExtractor.fetchPageSource(url)
        val info = FileInfo()
        info.originalUrl = url
        if (pageSource == null) return info

        // Título via setVideoTitle('...')
        val titleMatch = Regex("setVideoTitle\\s*\\(\\s*(['\"])(.*?)\\1")
            .find(pageSource)
        // Group 1 captures the opening quote and \1 requires the same closing quote, so group 2 is
        // the title text between them.
        val title = titleMatch?.groupValues?.getOrNull(2)
        title?.let { info.title = MediaExtractor.sanitizeTitle(it) }

        // URLs de thumbnail via setThumbUrl / setThumbUrl169
        val thumbPatternNames = arrayOf("", "169")
        val thumbUrls = mutableListOf<String>()
        for (suffix in thumbPatternNames) {
            // The suffix "" is tried before "169", so the plain setThumbUrl value is preferred.
            // Because "(" must follow after optional whitespace, the plain pattern cannot match
            // setThumbUrl169.
            val pattern = Regex("setThumbUrl$suffix\\s*\\(\\s*(['\"])(.*?)\\1")
            val thumbMatch = pattern.find(pageSource)
            val thumbUrl = thumbMatch?.groupValues?.getOrNull(2)
            if (thumbUrl != null) {
                thumbUrls.add(thumbUrl)
            }
        }
        if (thumbUrls.isNotEmpty()) {
            info.thumbnail = thumbUrls.first()
        }

        // Duração via span.duration, com og:duration como alternativa
        val durationMatch = Regex("<span[^>]+class=[\"']duration[\"'][^>]*>(.*?)\\d[^<]+")
            .find(pageSource)
        val durationStr = durationMatch?.groupValues?.getOrNull(1)
        if (durationStr != null && durationStr.trim() != "") {
            info.duration = MediaExtractor.parseIsoDuration(durationStr).toInt()
        } else {
            val metaDuration = MediaExtractor.extractMetaContent(pageSource, "og:duration")
            // The meta value is used only when NumericUtils.isNumeric accepts it; otherwise the
            // duration stays unset.
            if (metaDuration != null && NumericUtils.isNumeric(metaDuration)) {
                info.duration = metaDuration.toInt()
            }
        }

        // URLs de vídeo via setVideo<type>('url')
        val regex = Regex("setVideo([^(]+)\\((['\"])(http.+?)\\2")
        for (match in regex.findAll(pageSource)) {
            val groups    = match.groupValues
            val type      = groups[1].lowercase()
            val streamUrl = groups[3]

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

        MediaExtractor.fillFileNameFromList(info)

        return info
    }
}
