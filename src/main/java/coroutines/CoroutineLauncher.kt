/*
 * Maps static calls onto kotlinx.coroutines launch, async and withContext. Each call carries an
 * untyped Function2 block and, for launch and async, a bit mask that picks defaults. The block is
 * cast to a suspend lambda with a CoroutineScope receiver. contextOf and startOf decode the mask
 * into the real context and start for launch and async. withContextLowered skips the mask and
 * starts its block at once on the caller's continuation.
 */
@file:Suppress("UNCHECKED_CAST")

package coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Holder of BuildersKt.launch$default for callers that name it CoroutineLauncher.launch. */
object CoroutineLauncher {
    /**
     * start is a CoroutineStart ordinal, read only when mask bit 2 is clear.
     */
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: Int, block: Function2<*, *, *>, mask: Int): Job =
        launchLowered(scope, context, start, block, mask)
}

/** launch$default(scope, context, start, block, mask): mask bit 1 = default context, bit 2 = default start. */
internal fun launchLowered(scope: CoroutineScope, context: CoroutineContext?, start: Int, block: Function2<*, *, *>, mask: Int): Job =
    scope.launch(contextOf(context, mask), startOf(start, mask), block as suspend CoroutineScope.() -> Unit)

/** async$default(scope, context, block, mask): mask bit 1 = default context. */
internal fun asyncLowered(scope: CoroutineScope, context: CoroutineContext?, block: Function2<*, *, *>, mask: Int): Deferred<Any?> =
    scope.async(contextOf(context, mask), CoroutineStart.DEFAULT, block as suspend CoroutineScope.() -> Any?)

/** withContext(context, block), run with an explicit continuation. */
internal fun withContextLowered(continuation: Continuation<*>, context: CoroutineContext, block: Function2<*, *, *>): Any? =
    suspend { withContext(context, block as suspend CoroutineScope.() -> Any?) }
        .startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

/**
 * A set bit 1 or a null context both give EmptyCoroutineContext, so the scope's own context is
 * used unchanged. With mask 3, the context argument is ignored entirely.
 */
private fun contextOf(context: CoroutineContext?, mask: Int): CoroutineContext =
    if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context

/**
 * With bit 2 clear, start indexes CoroutineStart.entries (0 DEFAULT, 1 LAZY, 2 ATOMIC, 3
 * UNDISPATCHED). An out-of-range value throws IndexOutOfBoundsException.
 */
private fun startOf(start: Int, mask: Int): CoroutineStart =
    if (mask and 2 != 0) CoroutineStart.DEFAULT else CoroutineStart.entries[start]
