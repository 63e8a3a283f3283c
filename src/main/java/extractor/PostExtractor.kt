/*
 * Reads a Pinterest pin page into a FileInfo. extract fetches the HTML, parse pulls out the title,
 * description and media, and extract turns the result into one format. parse prefers a video from
 * the embedded video_list JSON and otherwise falls back to the original image or GIF. jsonAfter
 * finds each of these JSON objects by plain text search. Any exception after the fetch is
 * swallowed, so the caller still gets a FileInfo holding whatever was set before the failure.
 */
package extractor

import app.browser.FileFormat
import app.browser.FileInfo
import app.media2.MediaExtractor
import java.util.UUID
import org.json.JSONObject
import org.json.JSONTokener
import org.jsoup.Jsoup

/**
 * Pinterest pins (pinterest.* /pin/ pages and pin.it short links): reads the pin page's embedded
 * JSON into a PinterestData (video variants, or the original image or GIF) and turns it into
 * formats.
 */
class PostExtractor private constructor() {

    suspend fun extract(url: String): FileInfo {
        val info = FileInfo()
        info.originalUrl = url
        // If the fetch returns null, only originalUrl is set.
        val html = MediaExtractor.fetchPageSource(url) ?: return info
        try {
            val data = parse(html)
            // A blank title is replaced by the description before sanitizing.
            info.title = MediaExtractor.sanitizeTitle(data.title.ifBlank { data.description })
            when (data.type) {
                PinterestType.VIDEO -> {
                    val video = data.video
                    info.thumbnail = video.thumbnail
                    info.duration = video.duration
                    // The resolution names the shorter side, so a 720x1280 variant is labelled
                    // 720P.
                    info.formats.add(
                        FileFormat(
                            id = UUID.randomUUID().toString(), resolution = "${minOf(video.width, video.height)}P",
                            url = video.urlStr, width = video.width, height = video.height, ext = "mp4",
                            isM3u8 = video.isM3U8, description = data.description
                        )
                    )
                }
                else -> {
                    val image = data.imageAndGIF
                    info.thumbnail = image.urlStr
                    // A GIF keeps "gif". Other images take their extension from the URL's last
                    // path segment, with jpg as the fallback.
                    val ext = if (data.type == PinterestType.GIF) "gif" else MediaExtractor.resolveExtension(image.urlStr.substringAfterLast('/'), "jpg")
                    // type = 1 is passed only for images; the video branch leaves type at its
                    // default.
                    info.formats.add(
                        FileFormat(
                            id = UUID.randomUUID().toString(), resolution = "${image.width}x${image.height}",
                            url = image.urlStr, width = image.width, height = image.height, ext = ext, type = 1,
                            description = data.description
                        )
                    )
                }
            }
        } catch (_: Exception) {
        }
        return info
    }

    private fun parse(html: String): PinterestData {
        val data = PinterestData()
        val document = Jsoup.parse(html)
        data.title = document.selectFirst("meta[property=og:title]")?.attr("content") ?: document.title()
        data.description = document.selectFirst("meta[property=og:description]")?.attr("content") ?: ""

        // The largest mp4 variant of the pin's video list, else its HLS stream.
        val videoList = jsonAfter(html, "\"video_list\":")
        if (videoList != null && videoList.length() > 0) {
            var best: JSONObject? = null
            var hls: JSONObject? = null
            for (key in videoList.keys()) {
                val variant = videoList.optJSONObject(key) ?: continue
                val variantUrl = variant.optString("url")
                // HLS is kept only as a fallback. If several HLS variants exist, the last one in
                // key order wins.
                if (variantUrl.contains(".m3u8")) {
                    hls = variant
                } else if (variantUrl.isNotBlank() && variant.optInt("width") > (best?.optInt("width") ?: -1)) {
                    best = variant
                }
            }
            val chosen = best ?: hls
            if (chosen != null) {
                val video = PinterestVideo()
                video.urlStr = chosen.optString("url")
                video.isM3U8 = video.urlStr.contains(".m3u8")
                video.width = chosen.optInt("width")
                video.height = chosen.optInt("height")
                // Integer division by 1000, so 15500 gives 15.
                video.duration = chosen.optInt("duration") / 1000
                video.thumbnail = chosen.optString("thumbnail")
                data.video = video
                data.type = PinterestType.VIDEO
                return data
            }
        }
        val image = PinterestImageAndGIF()
        val orig = jsonAfter(html, "\"orig\":")
        // The image URL is orig's non-blank url, else og:image, else an empty string.
        image.urlStr = orig?.optString("url")?.takeIf { it.isNotBlank() }
            ?: document.selectFirst("meta[property=og:image]")?.attr("content") ?: ""
        // Width and height stay 0 when no orig object is found.
        image.width = orig?.optInt("width") ?: 0
        image.height = orig?.optInt("height") ?: 0
        data.imageAndGIF = image
        // The query is ignored, so x.gif?w=1 counts as a GIF.
        data.type = if (image.urlStr.substringBefore('?').endsWith(".gif")) PinterestType.GIF else PinterestType.IMAGE
        return data
    }

    /** The JSON object right after the first occurrence of key in the page, or null. */
    private fun jsonAfter(html: String, key: String): JSONObject? {
        val start = html.indexOf(key)
        if (start < 0) return null
        return try {
            // Only one value is read after the key, so the rest of the page is ignored. A
            // non-object value or a syntax error yields null.
            JSONTokener(html.substring(start + key.length)).nextValue() as? JSONObject
        } catch (_: Exception) {
            null
        }
    }

    companion object {
        /**
         * Matches http(s) URLs, with at most one subdomain label, on a pinterest domain's /pin/
         * path or on pin.it. The ^ anchors containsMatchIn at the start.
         */
        private val pinPattern = Regex("^https?://(?:[a-z]+\\.)?(?:pinterest\\.[a-z.]+/pin/|pin\\.it/)\\S+")

        @JvmStatic
        fun matches(url: String): Boolean = pinPattern.containsMatchIn(url)

        @JvmStatic
        val instance: PostExtractor by lazy { PostExtractor() }
    }
}
