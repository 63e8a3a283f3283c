/*
 * Resolves the browser state's current URL text to file info and emits it; a null result emits
 * nothing.
 */
package app.media

import app.browser.BrowserState
import app.browser.FileInfo
import kotlinx.coroutines.flow.FlowCollector

internal class ResultFetcher(
    private val source: BrowserState
) {
    suspend fun fetch(collector: FlowCollector<FileInfo>) {
        source.getUrlText().resolveFileInfo()?.let { item ->
            collector.emit(item)
        }
    }
}
