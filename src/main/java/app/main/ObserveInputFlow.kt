/*
 * Forwards each MediaInfo it receives, one at a time, to the store's processItem.
 */
package app.main

import app.browser.MediaInfo
import app.media.SearchViewModel

internal class ObserveInputFlow(
    private val store: SearchViewModel,
) {
    suspend fun invoke(value: MediaInfo) {
        store.processItem(value)
    }
}
