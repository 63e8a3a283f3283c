@file:Suppress("UNCHECKED_CAST")

package flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/** The flow that kotlinx.coroutines' flow(block) builds (its SafeFlow is not public). */
class SafeFlow(block: Function2<*, *, *>) : Flow<Any?> by flow(block as suspend FlowCollector<Any?>.() -> Unit)

/** The flow that flow(block) builds, under the name the callers use for Room's query flows. */
class BlockFlow(block: Function2<*, *, *>) : Flow<Any?> by flow(block as suspend FlowCollector<Any?>.() -> Unit)

/** Flow.catch(action): the flow whose errors go to action. */
class CatchingFlow(upstream: Flow<Any?>, action: Function3<*, *, *, *>) :
    Flow<Any?> by upstream.catch(action as suspend FlowCollector<Any?>.(Throwable) -> Unit)

/** combine(first, second, transform). */
class CombinedFlow(first: Flow<Any?>, second: Flow<Any?>, transform: Function3<*, *, *, *>) :
    Flow<Any?> by combine(first, second, transform as suspend (Any?, Any?) -> Any?)

/** Flow.onCompletion(action). */
class CompletionFlow(upstream: Flow<Any?>, action: Function3<*, *, *, *>) :
    Flow<Any?> by upstream.onCompletion(action as suspend FlowCollector<Any?>.(Throwable?) -> Unit)

/** Flow.onStart(action), the action given first. */
class EachFlow(action: Function2<*, *, *>, upstream: Flow<Any?>) :
    Flow<Any?> by upstream.onStart(action as suspend FlowCollector<Any?>.() -> Unit)
