package app.util

import java.net.URI

/** The domain (host) of a web URL, or "" when the text has none. */
object DomainParser {
    @JvmStatic
    fun domain(url: String?): String = try {
        URI(url ?: "").host ?: ""
    } catch (e: Exception) {
        ""
    }
}
