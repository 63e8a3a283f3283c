package app.video.download

import app.browser.FileFormat
import app.browser.FileInfo
import app.media2.MediaExtractor
import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import com.google.protobuf.InvalidProtocolBufferException
import com.rennolix.social.downloader.ApiConfigPreferences
import java.io.InputStream
import java.io.OutputStream
import java.util.UUID
import org.json.JSONTokener
import org.jsoup.Jsoup

/**
 * Video download helper. Here its link-detection part: telling Facebook links apart and reading
 * a Facebook video's HD and SD files from the video's page.
 */
class VideoDownloadHelper {

    /** The video files of a Facebook post or reel; null when the page can't be loaded. */
    suspend fun fetchFdownVideos(url: String): FileInfo? {
        val html = MediaExtractor.fetchPageSource(url) ?: return null
        val info = FileInfo()
        info.originalUrl = url
        val document = Jsoup.parse(html)
        info.title = MediaExtractor.sanitizeTitle(
            document.selectFirst("meta[property=og:title]")?.attr("content") ?: document.title()
        )
        document.selectFirst("meta[property=og:image]")?.attr("content")?.let { info.thumbnail = it }
        val seen = HashSet<String>()
        for ((label, keys) in qualityKeys) {
            val videoUrl = keys.firstNotNullOfOrNull { key -> jsonString(html, key) } ?: continue
            if (!seen.add(videoUrl)) continue
            info.formats.add(FileFormat(id = UUID.randomUUID().toString(), resolution = label, url = videoUrl, ext = "mp4"))
        }
        MediaExtractor.fillFileNameFromList(info)
        return info
    }

    /** The unescaped value of the first "key":"value" string in the page, or null. */
    private fun jsonString(html: String, key: String): String? {
        val raw = Regex("\"$key\":\"((?:[^\"\\\\]|\\\\.)+)\"").find(html)?.groupValues?.get(1) ?: return null
        return try {
            JSONTokener("\"$raw\"").nextValue() as? String
        } catch (_: Exception) {
            null
        }
    }

    companion object {
        private val facebookPattern = Regex("^(?:https?://)?(?:[\\w-]+\\.)?(?:facebook\\.com|fb\\.watch|fb\\.gg)/", RegexOption.IGNORE_CASE)

        /** Page keys of the HD and SD files, newest page layout first. */
        private val qualityKeys = listOf(
            "HD" to listOf("browser_native_hd_url", "playable_url_quality_hd", "hd_src"),
            "SD" to listOf("browser_native_sd_url", "playable_url", "sd_src")
        )

        /** The helper instance the link resolver uses. */
        @JvmField
        val noopTrackerB = VideoDownloadHelper()

        /** True for facebook.com, fb.watch and fb.gg links. */
        @JvmStatic
        fun isFacebookUrl(url: String): Boolean = facebookPattern.containsMatchIn(url.trim())

        /** The DataStore serializer of the stored API config (api_config.pb, an ApiConfigPreferences message). */
        @JvmField
        val noopTrackerD: Serializer<ApiConfigPreferences> = object : Serializer<ApiConfigPreferences> {
            override val defaultValue: ApiConfigPreferences get() = ApiConfigPreferences.getDefaultInstance()

            override suspend fun readFrom(input: InputStream): ApiConfigPreferences = try {
                ApiConfigPreferences.parseFrom(input)
            } catch (e: InvalidProtocolBufferException) {
                throw CorruptionException("Cannot read proto.", e)
            }

            override suspend fun writeTo(t: ApiConfigPreferences, output: OutputStream) = t.writeTo(output)
        }
    }
}
