package app.ui.content

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/**
 * Error handler of MainActivity's flows, chosen by kind (6: the remote config fetch, 5: the stored
 * download config). The error is dropped: the flow ends quietly and the app keeps its defaults.
 */
class FlowErrorHandler(private val kind: Int, private val continuation: Continuation<Unit>?) :
    suspend (FlowCollector<Any?>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, error: Throwable) {
        when (kind) {
            else -> Unit
        }
    }
}
