package loading

import app.browser.BrowserState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/**
 * The completion action of a tab's refresh flow (BrowserViewModel.refreshTab): whether the flow
 * ended with a result, an error or a cancel, the tab stops showing it is loading (ItemLoadedNotifier
 * set the flag at the start). The second argument is the lowered form's continuation slot, unused.
 */
class LoadCompletionHandler(val tab: BrowserState, completion: Continuation<*>?) : suspend (FlowCollector<Any?>, Throwable?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, error: Throwable?) {
        tab.setLoading(false)
    }
}
