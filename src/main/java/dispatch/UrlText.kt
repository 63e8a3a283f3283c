package dispatch

import java.net.URI

/** URL text helpers of the browser's search-engine lookup. */
object UrlText {
    /** The host of url, or "" when it has none or doesn't parse. */
    @JvmStatic
    fun hostOf(url: String): String = try {
        URI(url.trim()).host ?: ""
    } catch (_: Exception) {
        ""
    }
}

/** The host part of a URL, or "" when the text has none. */
    fun hostOf(url: String?): String = try {
        URI(url ?: "").host ?: ""
    } catch (e: Exception) {
