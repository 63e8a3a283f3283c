/*
 * Launched by the kind-0 CollectionSink in the collecting scope, so the collector is not blocked.
 * It wraps key in a1.c_2 and passes it with f0_2.d to q.e_2.c, suspending until that call
 * finishes.
 */
package app.compose

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

import kotlinx.coroutines.CoroutineScope

// Animates [state] towards the offset [key].
class FetchCacheCoroutine(
    val state: q.e_2,
    val key: Long,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        suspendCoroutineUninterceptedOrReturn<Any?> {
            q.e_2.c(state, a1.c_2(key), f0_2.d, null, it, 12)
        }
    }
}
