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
