/*
 * Builds a FileInfo for a video by taking its ID from the URL, fetching the site's player metadata
 * JSON and copying duration, title, a poster image and HLS variants into the result. Each stage is
 * optional: an empty fetch or an "error" key returns the info with only originalUrl set. Formats
 * come from expanding each HLS playlist through MediaExtractor, and the file name is filled in
 * afterwards from that format list.
 */
package extractor

import app.browser.FileInfo
import app.browser.FileFormat
import app.media2.MediaExtractor
import org.json.JSONObject
import java.util.UUID

/**
 * Extrator para Dailymotion.
 */
object DailymotionExtractor {

    val dailymotionUrls = listOf(
        "https://www.dailymotion.com/br",
        "https://www.dailymotion.com/id"
    )

    suspend fun extractVideo(url: String): FileInfo {
        val info = FileInfo()
        info.originalUrl = url

        // Extrair ID do vídeo
        val videoId = Regex("/video/([a-zA-Z0-9]+)\\?").find(url)
            ?.groupValues?.get(1)
            ?: url.substringAfterLast("/")
            ?: return info

        // The ID is the path segment after /video/ when a query follows, so
        // .../video/x8abc12?playlist=p gives x8abc12; otherwise the last path segment is used, so
        // .../video/x8abc12 gives the same ID.
        val apiUrl = "https://www.dailymotion.com/player/metadata/video/$videoId"
        val response = MediaExtractor.fetchPageSource(apiUrl) ?: return info

        // A body that is not a JSON object makes this constructor throw, and nothing in this
        // method catches it.
        val json = JSONObject(response)

        // Verificar se há erro
        if (json.has("error")) return info

        // Duração
        if (json.has("duration")) {
            info.duration = json.getInt("duration")
        }

        // Título
        if (json.has("title")) {
            val title = json.getString("title")
            info.title = MediaExtractor.sanitizeTitle(title)
        }

        // Thumbnail (procura resolução 480 ou fallback)
        if (json.has("posters")) {
            val posters = json.getJSONObject("posters")
            // The loop ends holding the "480" poster when there is one. Otherwise it keeps the
            // first poster in key iteration order, because later keys only replace an empty value.
            val posterKeys = posters.keys()
            var thumbnail = ""
            while (posterKeys.hasNext()) {
                val key = posterKeys.next()
                val posterUrl = posters.getString(key)
                if (key == "480") thumbnail = posterUrl
                if (thumbnail.isEmpty()) thumbnail = posterUrl
            }
            info.thumbnail = thumbnail
        }

        // HLS via qualities.auto
        if (json.has("qualities")) {
            val qualities = json.getJSONObject("qualities")
            if (qualities.has("auto")) {
                val auto = qualities.getJSONArray("auto")
                for (i in 0 until auto.length()) {
                    val autoObj = auto.getJSONObject(i)
                    // A missing "type" key throws here. Only entries with the HLS MIME type and a
                    // url are expanded.
                    if (autoObj.getString("type") == "application/x-mpegURL" && autoObj.has("url")) {
                        val getVideoUrl = autoObj.getString("url")
                        val hlsStreams = MediaExtractor.parseHlsVariants(getVideoUrl, "")
                        for ((resolution, urlAndCodec) in hlsStreams) {
                            val (codecs, streamUrl) = urlAndCodec
                            val (width, height) = MediaExtractor.parseResolution(resolution)
                            // Each variant gets a fresh random ID, so extracting the same video
                            // twice yields different format IDs.
                            val id = UUID.randomUUID().toString()
                            val ext = MediaExtractor.resolveExtension(streamUrl, "mp4")
                            info.formats.add(
                                FileFormat(
                                    id = id,
                                    ext = ext,
                                    resolution = resolution,
                                    url = streamUrl,
                                    codecs = codecs,
                                    width  = width.toInt(),
                                    height = height.toInt(),
                                    isM3u8 = true
                                )
                            )
                        }
                    }
                }
                // This runs once, after every auto entry has been processed, so it sees the
                // complete format list.
                MediaExtractor.fillFileNameFromList(info)
            }
        }

        return info
    }
}
