package app.channel

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector
import java.util.concurrent.Callable

class SourceLauncher(
    val useSecondary: Boolean,
    val tracker: TaskTracker,
    val names: Array<String>,
    val producer: Callable<*>,
) {

    public final suspend inline fun launch(flow: FlowCollector<Any?>) {
        // The forwarding coroutine becomes a child, so launch returns only after it finishes, and
        // its failures propagate here.
        coroutineScope {
            ChannelLauncher(useSecondary, tracker, flow, names, producer).launch(this)
        }
    }
}
