/*
 * Calls the producer once per signal received and sends each result to the target, keeping the
 * sink registered with the tracker only while the loop runs.
 */
package app.channel

import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.SendChannel
import java.util.concurrent.Callable

class FlowForwarder(
    val tracker: TaskTracker,
    val sink: ChannelProducer,
    val source: ReceiveChannel<Any?>,
    val producer: Callable<*>,
    val target: SendChannel<Any?>,
) {

    public final suspend inline fun forward() {
        this.tracker.registry.register(this.sink)

        try {
            // Each signal produces one new value for the target
            for (unused in this.source) {
                this.target.send(this.producer.call())
            }
        } catch (error: Throwable) {
            this.tracker.registry.unregister(this.sink)
            throw error
        }

        this.tracker.registry.unregister(this.sink)
    }
}
