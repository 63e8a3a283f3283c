package app.util

import java.net.URI

/** Reads the site domain of a page URL for download analytics. */
object DomainParser {
    /** The host of url without a leading "www.", or "" when url has none. */
    @JvmStatic
    fun domain(url: String): String {
        val host = try {
            URI(url.trim()).host
        } catch (_: Exception) {
            null
        } ?: return ""
        return host.removePrefix("www.")
    }
}

/** The domain (host) of a web URL, or "" when the text has none. */
    fun domain(url: String?): String = try {
        URI(url ?: "").host ?: ""
    } catch (e: Exception) {
        ""
