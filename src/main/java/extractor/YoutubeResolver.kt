package extractor

import app.browser.FileFormat
import app.browser.FileInfo
import app.network.HttpClientProvider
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
 * Resolves a YouTube video (a watch or embed link, or a bare video id) that YandexVideoExtractor
 * finds in a Yandex result, through YouTube's player endpoint: the title, length and largest
 * thumbnail from its videoDetails and one format per muxed stream of its streamingData. A video
 * that is not playable, or streams that carry no direct url, give no formats.
 */
object YoutubeResolver {
    private val json = Json { ignoreUnknownKeys = true }

    private val idPattern = Regex("(?:v=|/embed/|youtu\\.be/|/shorts/)([\\w-]{11})")

    /** The video id of a link, or the text itself when it is already an id. */
    private fun videoId(idOrUrl: String): String = idPattern.find(idOrUrl)?.groupValues?.get(1) ?: idOrUrl

    /**
     * requestMode is the caller's request mode, passed on by YandexVideoExtractor; the player
     * request is the same for every mode.
     */
    suspend fun resolve(requestMode: Int, idOrUrl: String): FileInfo = withContext(Dispatchers.IO) {
        val fileInfo = FileInfo()
        fileInfo.originalUrl = idOrUrl
        val id = videoId(idOrUrl)
        try {
            val body = JSONObject()
                .put("videoId", id)
                .put("context", JSONObject().put("client", JSONObject()
                    .put("clientName", "ANDROID")
                    .put("clientVersion", "19.09.37")
                    .put("androidSdkVersion", 30)
                    .put("hl", "en")))
                .toString()
            val request = Request.Builder()
                .url("https://www.youtube.com/youtubei/v1/player")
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
            }
        } catch (_: Exception) {
        }
        fileInfo
    }

    /** The part of the player response under key, decoded with serializer; null when absent. */
    private fun <T> JsonObject.decode(key: String, serializer: KSerializer<T>): T? =
        get(key)?.let { json.decodeFromJsonElement(serializer, it) }
}
