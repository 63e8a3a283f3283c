package handlers

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/**
 * The catch action of a tab's refresh flow (BrowserViewModel.refreshTab): an error of the lookup
 * ends the flow without a result and is not passed on. The second argument is the lowered form's
 * continuation slot, unused.
 */
class TabLoadContinuation4(val kind: Int, completion: Continuation<*>?) : suspend (FlowCollector<Any?>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, error: Throwable) {
    }
}
