/*
 * Supplies the suspend block for a flow builder. Each collection opens a coroutineScope and hands
 * it to a new ChannelLauncher, tying the forwarding coroutine to the collector's lifetime.
 */
package app.channel

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector
import java.util.concurrent.Callable

class SourceLauncher(
    val useSecondary: Boolean,
    val tracker: TaskTracker,
    val names: Array<String>,
    val producer: Callable<*>,
) : suspend (FlowCollector<Any?>) -> Unit {
    /** The lowered form SearchViewModel builds: the continuation slot of the suspend lambda. */
    constructor(useSecondary: Boolean, tracker: TaskTracker, names: Array<String>, producer: Callable<*>, completion: kotlin.coroutines.Continuation<*>?) : this(useSecondary, tracker, names, producer)

    override suspend fun invoke(p1: FlowCollector<Any?>) = launch(p1)

    public final suspend inline fun launch(flow: FlowCollector<Any?>) {
        // Coroutines launched by ChannelLauncher are children of this scope, so cancelling the
        // collector cancels them, and the scope waits for them before returning.
        coroutineScope {
            ChannelLauncher(useSecondary, tracker, flow, names, producer).launch(this)
        }
    }
}
