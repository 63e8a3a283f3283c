package app.parser

import app.browser.FileFormat
import app.browser.FileInfo
import app.media2.MediaExtensions
import app.media2.MediaExtractor
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Direct media links: a URL whose path ends in a known video, audio or streaming extension becomes
 * one format of that file, without loading any page.
 */
object LinkParser {

    private fun extensionOf(url: String): String =
        url.substringBefore('#').substringBefore('?').substringAfterLast('/').substringAfterLast('.', "").lowercase()

    fun matches(url: String): Boolean {
        if (!url.startsWith("http://") && !url.startsWith("https://")) return false
        val ext = extensionOf(url)
        return ext in MediaExtensions.videoExtensions || ext in MediaExtensions.audioExtensions ||
            ext in MediaExtensions.streamingExtensions
    }

    suspend fun parse(url: String): FileInfo {
        val info = FileInfo()
        info.originalUrl = url
        val ext = extensionOf(url)
        val name = url.substringBefore('?').substringAfterLast('/').substringBeforeLast('.')
        info.title = MediaExtractor.sanitizeTitle(name)
        val isM3u8 = ext == "m3u8"
        // Audio files are type 2, everything else here is a video (type 0).
        val type = if (ext in MediaExtensions.audioExtensions) 2 else 0
        val size = if (isM3u8) 0L else withContext(Dispatchers.IO) { MediaExtractor.fetchContentLength(url, null) }
        info.formats.add(
            FileFormat(
                id = UUID.randomUUID().toString(), url = url, ext = if (isM3u8) "mp4" else ext,
                isM3u8 = isM3u8, type = type, fileSize = size
            )
        )
        return info
    }
}
