package app.video.download

import android.app.Application
import android.content.ContentUris
import android.content.ContentValues
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import app.browser.FileFormat
import app.browser.MediaInfo
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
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
 * a Facebook video's HD and SD files from the video's page, and a dood-family page's stream.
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

    /**
     * The video of a dood-family page (dood.to/e/..., doood.watch/d/... and the like): the page's
     * pass_md5 path (its last segment is the key) answers with the stream's base URL, which is
     * completed with a random suffix, the key as token and the expiry. source is the page's HTML when
     * the caller already has it (PageParseTask), else the page is loaded. The file is fetched with
     * the page as Referer. No formats when the page or its pass_md5 answer can't be had.
     */
    suspend fun fetchDoodVideos(url: String, source: String?): FileInfo {
        val holder = FileInfo()
        holder.originalUrl = url
        val html = source ?: MediaExtractor.fetchPageSource(url) ?: return holder
        val path = Regex("/pass_md5/[^'\"\\s]+").find(html)?.value ?: return holder
        val key = path.substringAfterLast('/')
        val origin = java.net.URI(url).let { "${it.scheme}://${it.host}" }
        val base = withContext(Dispatchers.IO) { MediaExtractor.fetchBodyText(origin + path, mapOf("Referer" to url)) }
            ?.trim() ?: return holder
        if (!base.startsWith("http")) return holder
        val chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789"
        val suffix = (1..10).map { chars.random() }.joinToString("")
        val videoUrl = "$base$suffix?token=$key&expiry=${System.currentTimeMillis()}"
        val document = Jsoup.parse(html)
        holder.title = MediaExtractor.sanitizeTitle(document.title().substringBefore(" - "))
        document.selectFirst("meta[property=og:image]")?.attr("content")?.let { holder.thumbnail = it }
        holder.formats.add(FileFormat(id = UUID.randomUUID().toString(), url = videoUrl, ext = "mp4", referer = url))
        return holder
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

    /**
     * Moves a finished download (a file in the app's files) into the shared gallery: Movies, Music or
     * Pictures by the download's type (0 video, 2 audio, else image), in a folder named after the app.
     * Returns the gallery item's MediaInfo, or null when the file is missing or can't be copied.
     */
    suspend fun saveToGallery(application: Application, path: String, type: Int): MediaInfo? = withContext(Dispatchers.IO) {
        val source = File(path)
        if (!source.isFile) return@withContext null
        val name = source.name
        val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substringAfterLast('.', "").lowercase())
            ?: when (type) { 0 -> "video/mp4"; 2 -> "audio/mpeg"; else -> "image/jpeg" }
        val (collection, directory) = when (type) {
            0 -> MediaStore.Video.Media.EXTERNAL_CONTENT_URI to Environment.DIRECTORY_MOVIES
            2 -> MediaStore.Audio.Media.EXTERNAL_CONTENT_URI to Environment.DIRECTORY_MUSIC
            else -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI to Environment.DIRECTORY_PICTURES
        }
        val folder = application.applicationInfo.loadLabel(application.packageManager).toString()
        val resolver = application.contentResolver
        val size = source.length()
        val now = System.currentTimeMillis()
        val values = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, name)
            put(MediaStore.MediaColumns.MIME_TYPE, mimeType)
        }
        var target = File(File(Environment.getExternalStoragePublicDirectory(directory), folder), name)
        val uri: Uri
        var inserted: Uri? = null
        try {
            if (Build.VERSION.SDK_INT >= 29) {
                values.put(MediaStore.MediaColumns.RELATIVE_PATH, "$directory/$folder")
                values.put(MediaStore.MediaColumns.IS_PENDING, 1)
                uri = resolver.insert(collection, values) ?: return@withContext null
                inserted = uri
                val out = resolver.openOutputStream(uri)
                if (out == null) {
                    resolver.delete(uri, null, null)
                    return@withContext null
                }
                out.use { o -> source.inputStream().use { it.copyTo(o) } }
                val done = ContentValues().apply { put(MediaStore.MediaColumns.IS_PENDING, 0) }
                resolver.update(uri, done, null, null)
                // The provider may have renamed the file; its real path is read back where it tells.
                resolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)?.use { cursor ->
                    if (cursor.moveToFirst()) cursor.getString(0)?.let { target = File(it) }
                }
            } else {
                target.parentFile?.mkdirs()
                var index = 1
                while (target.exists()) {
                    target = File(target.parentFile, "${name.substringBeforeLast('.')}($index).${name.substringAfterLast('.', "")}")
                    index++
                }
                source.copyTo(target)
                @Suppress("DEPRECATION")
                values.put(MediaStore.MediaColumns.DATA, target.path)
                uri = resolver.insert(collection, values) ?: Uri.fromFile(target)
            }
        } catch (e: Exception) {
            inserted?.let { runCatching { resolver.delete(it, null, null) } }
            return@withContext null
        }
        source.delete()
        MediaInfo().apply {
            mediaId = if (uri.scheme == "content") ContentUris.parseId(uri) else now
            this.uri = uri.toString()
            title = target.name.substringBeforeLast('.')
            displayName = target.name
            this.folder = folder
            this.mimeType = mimeType
            this.path = target.path
            isNew = true
            this.size = size
            dateAdded = now
            dateModified = now
            isDownload = true
            mediaType = type
        }
    }
}
