/*
 * Wraps a single MediaInfo with r81.Q and passes the resulting list to the store's processItems.
 */
package app.main

import app.browser.MediaInfo
import app.media.SearchViewModel
import com.google.android.gms.internal.ads.r81

internal class CollectListEmitter(
    private val store: SearchViewModel,
) {
    suspend fun invoke(value: MediaInfo) {
        val list = r81.Q(value)
        store.processItems(list)
    }
}
