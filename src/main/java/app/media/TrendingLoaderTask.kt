package app.media

import app.browser.WebTab
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine block WebTabAction launches after closing a tab: deletes the tab's saved WebTab row
 * (loadTrending, op 2). The second argument is the lowered form's continuation slot, unused.
 */
class TrendingLoader(val tab: WebTab, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        loadTrending(tab)
    }
}
