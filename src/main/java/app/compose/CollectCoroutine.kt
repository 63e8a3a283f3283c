/*
 * Suspend block that collects the flow from d1_2.e0(w.p_2(5, targetState)) into a kind-0
 * CollectionSink holding cache and the running scope.
 */
package app.compose

import ia.d1_2

import j0.i3_2

import kotlin.coroutines.Continuation

import kotlinx.coroutines.CoroutineScope
import j0.*

class CollectCoroutine(
    val targetState: i3_2<Any?>,
    val cache: q.e_2,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        d1_2.e0(w.p_2(5, targetState)).collect(CollectionSink(cache, 0, scope))
    }
}
