package app.link

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import app.parser.LinkParser
import app.video.download.VideoDownloadHelper
import extractor.PostExtractor
import extractor.TwitterExtractor
import kotlinx.coroutines.CoroutineScope

/**
 * Shared-link helpers: cleans a shared text down to its link, tells whether a link can be
 * extracted at once (the extractors behind UrlResolver claim it) rather than opened as a page, and
 * runs a one-time effect in a composable.
 */
object LinkHelper {

    private val urlPattern = Regex("https?://\\S+")

    /**
     * The first http(s) link in the shared text, or the trimmed text with https:// put in front
     * when it has no scheme. linkMode is the user's link setting; cleaning is the same for every
     * mode.
     */
    fun normalizeUrl(linkMode: Any?, url: String): String {
        val text = url.trim()
        urlPattern.find(text)?.let { return it.value }
        if (text.isEmpty()) return text
        return "https://$text"
    }

    /** True for links the extractors handle directly (Facebook, Instagram, Pinterest, Twitter/X, direct media files). */
    fun isDirectLink(url: String): Boolean =
        VideoDownloadHelper.isFacebookUrl(url) ||
            url.startsWith("https://www.instagram.com/") ||
            PostExtractor.matches(url) ||
            TwitterExtractor.isStatusUrl(url) ||
            LinkParser.matches(url)

    /** Runs block once when this call enters the composition. */
    @Composable
    fun runEffect(block: suspend CoroutineScope.() -> Unit) {
        LaunchedEffect(Unit, block)
    }
}
