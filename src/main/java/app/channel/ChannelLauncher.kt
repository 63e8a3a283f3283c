/*
 * Turns a Callable into a Flow. Signals on a conflated channel make a background coroutine call
 * the producer, and each result reaches the collector through a rendezvous channel.
 */
package app.channel

import app.dispatch.DispatcherSupport
import app.support.UiSupport
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.launch
import java.util.concurrent.Callable

class ChannelLauncher(
    val useSecondary: Boolean,
    val tracker: TaskTracker,
    val flow: FlowCollector<Any?>,
    val names: Array<String>,
    val producer: Callable<*>,
) {

    public final suspend inline fun launch(scope: CoroutineScope) {
        // Capacity -1 is CONFLATED, so pending signals merge and a burst of them triggers one
        // producer call.
        val signal = Channel<Any?>(-1)
        val sink = ChannelProducer(this.names, signal)
        // Initial signal so the first value is produced right away
        signal.trySend(Unit)
        UiSupport.inspect(scope.coroutineContext.get(QueryContextElement.Key))
        val dispatcher =
            if (this.useSecondary) DispatcherSupport.secondaryDispatcher(this.tracker) else DispatcherSupport.primaryDispatcher(
                this.tracker
            )

        // Capacity 0 makes this a rendezvous channel, so each send waits until emitAll takes the
        // value.
        val target = Channel<Any?>(0)
        val forwarder = FlowForwarder(this.tracker, sink, signal, this.producer, target)

        scope.launch(dispatcher) {
            forwarder.forward()
        }

        this.flow.emitAll(target)
    }
}
