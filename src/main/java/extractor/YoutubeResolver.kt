package extractor

import app.browser.FileFormat
import app.browser.FileInfo
import app.media2.MediaExtractor
import app.network.HttpClientProvider
import com.rennolix.social.downloader.extractor.TubeClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import java.util.UUID

/**
 * Resolves a YouTube video (a watch, shorts or embed link, a youtu.be link or a bare video id), shared
 * to the app or found by YandexVideoExtractor in a Yandex result, through YouTube's player endpoint
 * as the client profile (TubeClient) that the request mode (ApiConfig.tubeClient) picks: the title,
 * length and largest thumbnail from its videoDetails and one format per muxed stream of its
 * streamingData, and one audio format (type 2) per audio-only adaptive stream. When the player
 * gives no stream with a direct url, the video-info API (a Ytbvideo response) is asked; its host is
 * the app's backend setting (HttpClientProvider.API_BASE_URL).
 */
object YoutubeResolver {
    private val json = Json { ignoreUnknownKeys = true }

    private val idPattern = Regex("(?:v=|/embed/|youtu\\.be/|/shorts/)([\\w-]{11})")

    /** The video id of a link, or the text itself when it is already an id. */
    private fun videoId(idOrUrl: String): String = idPattern.find(idOrUrl)?.groupValues?.get(1) ?: idOrUrl

    /** The player clients, by request mode: 0 web, 1 Android (the default mode), 2 iOS. */
    private val tubeClients = listOf(
        TubeClient("WEB", "", """{"client":{"clientName":"WEB","clientVersion":"2.20240304.00.00","hl":"en"}}""",
            "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/114.0.0.0 Safari/537.36"),
        TubeClient("ANDROID", "", """{"client":{"clientName":"ANDROID","clientVersion":"19.09.37","androidSdkVersion":30,"hl":"en"}}""",
            "com.google.android.youtube/19.09.37 (Linux; U; Android 11) gzip"),
        TubeClient("IOS", "", """{"client":{"clientName":"IOS","clientVersion":"19.09.3","deviceModel":"iPhone14,3","hl":"en"}}""",
            "com.google.ios.youtube/19.09.3 (iPhone14,3; U; CPU iOS 15_6 like Mac OS X)"),
    )

    private val videoUrlPattern = Regex("^https?://(?:(?:www|m)\\.)?(?:youtube\\.com/(?:watch\\?(?:.*&)?v=|shorts/|embed/)|youtu\\.be/)[\\w-]{11}")

    /** True for a YouTube video link (watch, shorts, embed or youtu.be). */
    fun isVideoUrl(url: String): Boolean = videoUrlPattern.containsMatchIn(url)

    /** The video of idOrUrl, as the client of requestMode sees it; no formats when it can't be had. */
    suspend fun resolve(requestMode: Int, idOrUrl: String): FileInfo = withContext(Dispatchers.IO) {
        val fileInfo = FileInfo()
        fileInfo.originalUrl = idOrUrl
        val id = videoId(idOrUrl)
        val client = tubeClients.getOrElse(requestMode) { tubeClients[1] }
        try {
            val body = JSONObject()
                .put("videoId", id)
                .put("context", JSONObject(client.tubeContext))
                .toString()
            val key = if (client.apiKey.isBlank()) "" else "?key=${client.apiKey}"
            val request = Request.Builder()
                .url("https://www.youtube.com/youtubei/v1/player$key")
                .header("User-Agent", client.userAgent)
                .post(body.toRequestBody("application/json".toMediaType()))
                .build()
            HttpClientProvider.client().newCall(request).execute().use { response ->
                if (!response.isSuccessful) return@use
                val player = json.parseToJsonElement(response.body!!.string()).jsonObject
                val status = player.decode("playabilityStatus", PlayabilityStatus.Companion.serializer() as KSerializer<PlayabilityStatus>)
                if (status != null && status.status != "OK") return@use
                player.decode("videoDetails", VideoDetails.Companion.serializer() as KSerializer<VideoDetails>)?.let { details ->
                    fileInfo.setTitle(details.title)
                    fileInfo.duration = details.lengthSeconds.toIntOrNull() ?: 0
                    val covers = (details.thumbnail.thumbnails as List<*>).filterIsInstance<Cover>()
                    covers.maxByOrNull { it.width * it.height }?.let { fileInfo.setThumbnail(it.url) }
                }
                val streaming = player.decode("streamingData", StreamingDataSerializer.INSTANCE as KSerializer<StreamingData>)
                val formats = (streaming?.formats as List<*>?).orEmpty().filterIsInstance<Format>()
                for (format in formats) {
                    if (format.url.isNullOrEmpty()) continue
                    fileInfo.formats.add(FileFormat(
                        id = UUID.randomUUID().toString(),
                        quality = format.quality ?: "",
                        resolution = format.qualityLabel ?: "${format.height}P",
                        url = format.url,
                        width = format.width,
                        height = format.height,
                        ext = "mp4",
                        fileSize = format.contentLength?.toLongOrNull() ?: 0L
                    ))
                }
                // Audio-only adaptive streams are offered as audio (type 2) with their codecs (the audio extraction's output type).
                for (format in (streaming?.adaptiveFormats as List<*>?).orEmpty().filterIsInstance<Format>()) {
                    val (kind, container, codecs) = MediaExtractor.parseMimeType(format.mimeType)
                    if (kind != "audio" || format.url.isNullOrEmpty()) continue
                    fileInfo.formats.add(FileFormat(id = UUID.randomUUID().toString(), quality = "${format.bitrate / 1000}kbps", url = format.url,
                        ext = if (container == "mp4") "m4a" else container.orEmpty(), type = 2, codecs = codecs.orEmpty(),
                        fileSize = format.contentLength?.toLongOrNull() ?: 0L))
                }
            }
        } catch (_: Exception) {
        }
        if (fileInfo.formats.isEmpty()) fromVideoInfo(id, fileInfo)
        fileInfo
    }

    /** Fills fileInfo from the video-info API's answer (errono 0: its mp4 files); nothing on any failure. */
    private fun fromVideoInfo(id: String, fileInfo: FileInfo) {
        try {
            val request = Request.Builder()
                .url("${HttpClientProvider.API_BASE_URL}ytbvideo?url=" + java.net.URLEncoder.encode("https://www.youtube.com/watch?v=$id", "UTF-8"))
                .build()
            HttpClientProvider.client().newCall(request).execute().use { response ->
                if (!response.isSuccessful) return
                val answer = json.decodeFromString(YtbvideoResponse.Companion.serializer() as KSerializer<YtbvideoResponse>, response.body!!.string())
                val data = answer.data ?: return
                if (answer.errono != 0) return
                if (fileInfo.title.isBlank()) fileInfo.setTitle(data.title)
                if (fileInfo.duration == 0) fileInfo.duration = data.duration
                if (fileInfo.thumbnail.isBlank()) fileInfo.setThumbnail(data.thumbnail)
                for (mp4 in (data.videos?.mp4 as List<*>?).orEmpty().filterIsInstance<YtbvideoMp4>()) {
                    if (mp4.url.isNullOrEmpty()) continue
                    fileInfo.formats.add(FileFormat(
                        id = mp4.formatId.ifBlank { UUID.randomUUID().toString() },
                        resolution = mp4.resolution,
                        url = mp4.url,
                        ext = mp4.ext,
                        fileSize = mp4.size
                    ))
                }
            }
        } catch (_: Exception) {
        }
    }

    /** The part of the player response under key, decoded with serializer; null when absent. */
    private fun <T> JsonObject.decode(key: String, serializer: KSerializer<T>): T? =
        get(key)?.let { json.decodeFromJsonElement(serializer, it) }
}
