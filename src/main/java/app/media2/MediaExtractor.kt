/*
 * Fetches pages, HEAD sizes and bodies over the shared HTTP client, and turns the text into media
 * data: HLS segment and variant URLs, durations, file names, extensions, MIME parts and
 * resolutions. Playlist parsers call fetchPageSource, then extractBaseUrl to make relative entries
 * absolute. Size probing reuses the segment list and issues one HEAD request per segment. The
 * remaining helpers are pure string parsers.
 */
package app.media2

import app.browser.FileInfo
import app.network.HttpClientProvider
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.IOException
import java.net.URLEncoder
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern

/**
 * Helpers for fetching pages over HTTP and parsing media URLs, HLS playlists and resolutions.
 */
@Suppress("MagicNumber", "ReturnCount", "SwallowedException")
internal object MediaExtractor {

    /**
     * The extension allow-list used only by the resolveExtension fallback.
     */
    private val knownExtensions = MediaExtensions.videoExtensions +
        MediaExtensions.audioExtensions +
        MediaExtensions.streamingExtensions

    /**
     * Makes at most two attempts; only an IOException on the first attempt causes a retry after a
     * 3 second pause. A non-success status returns null at once, and the returns inside repeat
     * leave the whole function.
     */
    suspend fun fetchPageSource(
        url: String,
        checkAPI: Boolean = false,
        referer: String = ""
    ): String? {
        return try {
            repeat(2) { attempt ->
                try {
                    // In API mode the target URL is sent as the form field q to a fixed search
                    // endpoint instead of being fetched directly.
                    val request = if (checkAPI) {
                        val requestBody = "q=${URLEncoder.encode(url, "UTF-8")}&t=media&lang=en"
                            .toRequestBody("application/x-www-form-urlencoded; charset=UTF-8".toMediaTypeOrNull())
                        Request.Builder()
                            .url("https://saveig.app/api/ajaxSearch")
                            .method("POST", requestBody)
                            .addHeader("Origin", "https://saveig.app/en")
                            .addHeader("Referer", "https://saveig.app/en")
                            .addHeader("Referrer-Policy", "strict-origin-when-cross-origin")
                            .addHeader("User-Agent", "PostmanRuntime/7.31.1")
                            .build()
                    } else {
                        Request.Builder().apply {
                            url(url)
                            // URLs containing one host get no extra headers; one other host also
                            // gets age-consent cookies.
                            if (!url.contains("facebook.com")) {
                                if (url.contains("pornhub.com")) {
                                    header(
                                        "Cookie",
                                        "age_verified=1;accessAgeDisclaimerPH=1;accessAgeDisclaimerUK=1;accessPH=1;"
                                    )
                                }
                                header("Referer", referer)
                                header(
                                    "User-Agent",
                                    "Mozilla/5.0 (Macintosh; Intel Mac OS X 10_15_7) " +
                                        "AppleWebKit/537.36 (KHTML, like Gecko) Chrome/114.0.0.0 Safari/537.36"
                                )
                            }
                        }.build()
                    }
                    val response = HttpClientProvider.client().newCall(request).execute()
                    if (response.isSuccessful) {
                        // OkHttp's string() reads the whole body and closes it, so only the
                        // failure path needs the explicit close below.
                        return response.body!!.string()
                    }
                    response.close()
                    return null
                } catch (e: IOException) {
                    // attempt is 0 or 1, so the second IOException is rethrown to the outer
                    // handler, which logs it and yields null.
                    if (attempt == 1) throw e
                    delay(3000)
                }
            }
            null
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Returns 0 for a failed request, a non-success status, a missing Content-Length or a value
     * that toLong cannot parse.
     */
    @JvmStatic fun fetchContentLength(url: String, headers: Map<String, String>?): Long {
        return try {
            val request = if (headers != null) {
                buildHeadRequest(url, headers)
            } else buildHeadRequest(url)
            val response = HttpClientProvider.client().newCall(request).execute()
            val length = if (response.isSuccessful) response.headers["Content-Length"]?.toLong() ?: 0L else 0L
            response.close()
            length
        } catch (_: Exception) {
            0L
        }
    }

    /**
     * Performs a GET with the given headers, and use closes the response on both outcomes; any
     * exception gives null.
     */
    fun fetchBodyText(url: String, headers: Map<String, String>): String? {
        return try {
            val request = Request.Builder()
                .url(url)
                .apply { headers.forEach { (k, v) -> header(k, v) } }
                .url(url)
                .build()
            val response = HttpClientProvider.client().newCall(request).execute()
            response.use { if (it.isSuccessful) it.body!!.string() else null }
        } catch (_: Exception) {
            null
        }
    }

    /**
     * Collects absolute segment URLs from a media playlist, returning an empty list if the fetch
     * fails.
     */
    suspend fun parseTsSegments(m3u8Url: String, canVPN: Boolean, referer: String): List<String> {
        val urls = mutableListOf<String>()
        val content = fetchPageSource(m3u8Url, referer = referer) ?: return urls
        val dr = extractBaseUrl(m3u8Url, canVPN)
        val regex = Regex("(?<=\\n)[^\\n]+\\.ts\\?[^#\\n]+")
        val matches = regex.findAll(content)
        var count = 0
        for (match in matches) {
            val v = match.value
            urls += if (v.startsWith("http")) v else "$dr/$v"
            count++
        }
        // Fallback for playlists whose segments carry no query: any text ending in .ts is prefixed
        // with the base.
        if (count == 0) {
            val ts = "(.*\\.ts)"
            val regex2 = Regex(ts)
            regex2.findAll(content).forEach { urls += "$dr/${it.value}" }
        }
        return urls
    }

    fun extractBaseUrl(url: String, canVPN: Boolean): String {
        var dr = url
        if (url.contains("/")) {
            dr = url.substring(0, url.lastIndexOf('/'))
        }
        if (canVPN) {
            val pattern = "^https?://[^/]+".toRegex()
            val matcher = pattern.find(url)
            dr = matcher?.value ?: ""
        }
        return dr
    }

    /**
     * PT1H2M3S gives 3600 + 120 + 3 = 3723; absent parts add nothing and text that does not match
     * yields 0.
     */
    fun parseIsoDuration(isoDuration: String): Long {
        var totalSeconds = 0L
        val regex = "PT(\\d+H)?(\\d+M)?(\\d+S)?".toRegex()
        val matchResult = regex.find(isoDuration)
        matchResult?.let {
            val hours = it.groups[1]?.value
            val minutes = it.groups[2]?.value
            val seconds = it.groups[3]?.value
            if (hours != null) totalSeconds += TimeUnit.HOURS.toSeconds(hours.dropLast(1).toLong())
            if (minutes != null) totalSeconds += TimeUnit.MINUTES.toSeconds(minutes.dropLast(1).toLong())
            if (seconds != null) totalSeconds += seconds.dropLast(1).toLong()
        }
        return totalSeconds
    }

    /**
     * The result is the sum of every segment's Content-Length, with HEAD requests made one after
     * another on the IO dispatcher. Segments without a size add 0, and any failure gives 0.
     */
    suspend fun probeDuration(m3u8: String): Long {
        return try {
            val segments = parseTsSegments(m3u8, false, "")
            withContext(Dispatchers.IO) {
                segments.sumOf { fetchContentLength(it, null) }
            }
        } catch (_: Exception) {
            0L
        }
    }

    fun buildHeadRequest(
        url: String,
        headers: Map<String, String>? = null
    ): Request {
        return Request.Builder()
            .url(url)
            .apply { headers?.forEach { (k, v) -> header(k, v) } }
            .method("HEAD", null)
            .build()
    }

    /**
     * Removes symbol characters and filesystem or shell specials, collapses runs of _ . - into one
     * underscore, and squeezes whitespace. For example, "My: Video -- clip.mp4" becomes "My Video
     * _ clip_mp4".
     */
    fun sanitizeTitle(title: String): String {
        var filename = title
        filename = filename.replace("[\\p{So}\\p{Sk}]".toRegex(), "")
            .replace("[/\\x00:*?\\[\\]'\"]|[`\$&<>|;:(){}\\\\]".toRegex(), "")
            .replace("[_.-]+".toRegex(), "_")
            .replace("[\\s]+".toRegex(), " ")
            .trim()
        if (filename.length > 50) {
            // Cut after the 50th character, extended up to the next letter or digit
            var index = 50
            // The result keeps at least 50 characters plus any following non-alphanumeric run; the
            // next letter or digit is excluded.
            while (index < filename.length && !filename[index].isLetterOrDigit()) {
                index++
            }
            filename = filename.take(index)
        }
        // Falls back to the current epoch milliseconds so the name is never blank.
        if (filename.isBlank()) {
            filename = System.currentTimeMillis().toString()
        }
        return filename
    }

    fun resolveExtension(url: String?, defaultExt: String): String {
        return when {
            url == null || !url.contains(".") -> defaultExt
            else -> {
                // The dot-stripped, query-free text is returned whole only if it is purely
                // alphanumeric, so ".mp4" gives "mp4". Full URLs fail that test because of ':' and
                // '/', so the text after the last dot of the last segment is checked against the
                // allow-list.
                val path = url.split("?")[0]
                val name = path.replace(".", "")
                val ext = path.substringAfterLast("/").substringAfterLast(".")
                if (Pattern.matches("^[A-Za-z0-9]+$", name)) {
                    name
                } else if (ext in knownExtensions) {
                    ext
                } else defaultExt
            }
        }
    }

    /**
     * For video/mp4; codecs="avc1.64001F, mp4a.40.2" this gives (video, mp4, avc1.64001F,
     * mp4a.40.2); without a codecs part all three values are null.
     */
    fun parseMimeType(mimeType: String): Triple<String?, String?, String?> {
        val pattern = "(\\w+)/(\\w+);\\s*codecs=\"([^\"]+)\"".toRegex()
        val matchResult = pattern.find(mimeType)
        return Triple(
            matchResult?.groupValues?.getOrNull(1),
            matchResult?.groupValues?.getOrNull(2),
            matchResult?.groupValues?.getOrNull(3)
        )
    }

    /**
     * Reads a master playlist where each #EXT-X-STREAM-INF line sets the pending label and codecs
     * for the next URI line. Entries are keyed by label, so a later variant with the same label
     * replaces the earlier URL while keeping its first insertion position.
     */
    suspend fun parseHlsVariants(m3u8Url: String, referer: String): Map<String, Pair<String, String>> {
        val result = LinkedHashMap<String, Pair<String, String>>()
        val content = fetchPageSource(m3u8Url, referer = referer) ?: return result
        var resolution = ""
        var codecs = ""

        content.split("\n").forEach { line ->
            when {
                line.startsWith("#EXT-X-STREAM-INF:") -> {
                    val bandwidthMatcher = Regex("BANDWIDTH=(\\d+)").find(line)
                    val codecsMatcher = Regex("CODECS=\"([^\"]+)\"").find(line)
                    val resolutionMatcher = Regex("RESOLUTION=([^,]+)").find(line)

                    val bandwidth = bandwidthMatcher?.groupValues?.getOrNull(1)
                    codecs = codecsMatcher?.groupValues?.getOrNull(1) ?: ""
                    resolution = resolutionMatcher?.groupValues?.getOrNull(1) ?: ""
                    if (resolution.isNotEmpty()) {
                        resolution = resolution.toResolutionLabel()
                    }
                }
                line.isNotBlank() && !line.startsWith("#") -> {
                    val dUrl = if (line.startsWith("http")) line.trim() else "${extractBaseUrl(m3u8Url, false)}/${line.trim()}"
                    result[resolution] = Pair(codecs, dUrl)
                    // Reset after each URI so a following URI without its own STREAM-INF line does
                    // not inherit these attributes.
                    codecs = ""
                    resolution = ""
                }
            }
        }
        return result
    }

    fun extractMetaContent(html: String, property: String): String? {
        // The property is inserted unescaped into the regex, and only double-quoted, self-closing
        // tags with the name or property before content match.
        val pattern = "<meta\\s+(?:property|name)=\"$property\"\\s+content=\"([^\"]+)\"\\s*/>"
        val match = Regex(pattern).find(html) ?: return null
        return match.groupValues.getOrNull(1)
    }

    fun String.toResolutionLabel(): String {
        var label = this
        if (this.contains("x")) {
            val parts = this.split("x")
            if (parts.size > 1) {
                // The smaller side is used, so both 1920x1080 and 1080x1920 become 1080P; a
                // non-numeric side throws NumberFormatException.
                label = "${minOf(parts[0].toInt(), parts[1].toInt())}P"
            }
        }
        return label
    }

    /**
     * Parses 1280x720 to (1280, 720) and 720p to (0, 720) via the text before P; input that
     * matches neither form gives (0, 0).
     */
    fun parseResolution(resolution: String): Pair<Int, Int> {
        var width = 0
        var height = 0
        val parts = resolution.split("x")
        if (parts.size > 1) {
            width = parts[0].toInt()
            height = parts[1].toInt()
        }

        if (height == 0) {
            height = resolution.uppercase().substringBefore("P").toIntOrNull() ?: 0
        }
        return Pair(width, height)
    }

    /**
     * Copies the first format's URL into the thumbnail only when the thumbnail is blank and at
     * least one format exists.
     */
    fun fillFileNameFromList(fileInfo: FileInfo) {
        if (fileInfo.thumbnail.isBlank() && fileInfo.formats.isNotEmpty()) {
            fileInfo.thumbnail = fileInfo.formats.first().url
        }
    }
}
