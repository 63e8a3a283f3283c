package dispatch

import java.net.URI

/** The host part of a URL, or "" when the text has none. */
object UrlText {
    @JvmStatic
    fun hostOf(url: String?): String = try {
        URI(url ?: "").host ?: ""
    } catch (e: Exception) {
        ""
    }
}
