package app.media

import app.browser.BrowserState
import app.browser.FileFormat
import app.browser.FileInfo
import app.media2.MediaExtractor
import com.google.android.gms.internal.ads.y51
import java.net.URI
import java.util.UUID
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import org.jsoup.Jsoup

/**
 * Parses the HTML of a dood-family video page (one that carries a pass_md5 path) into its video:
 * the pass_md5 answer is the stream's base URL, completed with a random suffix, the token and the
 * expiry. The result goes to the tab as a resolved source with the page as Referer.
 */
class PageParseTask(
    private val source: String,
    private val pageUrl: String,
    private val viewModel: BrowserViewModel,
    private val tabState: BrowserState,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val info = parse()
            if (info.formats.isNotEmpty()) {
                y51.p0(info, pageUrl, false)?.let { result ->
                    viewModel.onSourceResolved(tabState, result, mapOf("Referer" to pageUrl))
                }
            }
        } catch (_: Exception) {
        }
        // Loading is cleared whether or not a video was found.
        tabState.setLoading(false)
    }

    private fun parse(): FileInfo {
        val info = FileInfo()
        info.originalUrl = pageUrl
        val path = passMd5Pattern.find(source)?.value ?: return info
        val origin = URI(pageUrl).let { "${it.scheme}://${it.host}" }
        val base = MediaExtractor.fetchBodyText(origin + path, mapOf("Referer" to pageUrl))?.trim() ?: return info
        if (!base.startsWith("http")) return info
        val token = path.substringAfterLast('/')
        val suffix = (1..10).map { chars.random() }.joinToString("")
        val videoUrl = "$base$suffix?token=$token&expiry=${System.currentTimeMillis()}"
        val document = Jsoup.parse(source)
        info.title = MediaExtractor.sanitizeTitle(document.title().substringBefore(" - "))
        document.selectFirst("meta[property=og:image]")?.attr("content")?.let { info.thumbnail = it }
        info.formats.add(FileFormat(id = UUID.randomUUID().toString(), url = videoUrl, ext = "mp4", referer = pageUrl))
        return info
    }

    private companion object {
        val passMd5Pattern = Regex("/pass_md5/[^'\"\\s]+")
        const val chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789"
    }
}
