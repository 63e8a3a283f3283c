package app.ui.content

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/**
 * Error handler of MainActivity's flows, chosen by kind (6: the remote config fetch, 5: the stored
 * download config). The error is dropped: the flow ends quietly and the app keeps its defaults.
 * A plain Function3 (collector, error, continuation), the action shape CatchingFlow takes.
 */
class FlowErrorHandler(private val kind: Int, private val continuation: Continuation<Unit>?) :
    Function3<FlowCollector<Any?>, Throwable, Continuation<Unit>, Any?> {
    override fun invoke(collector: FlowCollector<Any?>, error: Throwable, completion: Continuation<Unit>): Any? {
        return when (kind) {
            else -> Unit
        }
    }
}
