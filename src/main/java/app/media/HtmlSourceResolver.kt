/*
 * Extracts media formats from page HTML and, when any exist, passes the result of y51.p0 to the
 * repository with a Referer header set to the base URL. Loading is cleared on the callback whether
 * or not a source was found, unless extraction throws.
 */
package app.media

import com.google.android.gms.internal.ads.y51
import extractor.HtmlExtractor
import app.browser.BrowserState

class HtmlSourceResolver(
    private val html: String,
    private val baseUrl: String,
    private val repository: BrowserViewModel,
    private val callback: BrowserState
) {

    suspend fun resolve() {
        val arrayOfJsList = HtmlExtractor.instance.extract(html, baseUrl)
        if (arrayOfJsList.formats.isNotEmpty()) {
            y51.p0(arrayOfJsList, baseUrl, false)?.let { extractResult ->
                val requestHeaders = mapOf("Referer" to baseUrl)
                repository.onSourceResolved(callback, extractResult, requestHeaders)
            }
        }
        callback.setLoading(false)
    }
}
