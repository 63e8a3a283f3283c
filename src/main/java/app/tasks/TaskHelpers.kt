@file:Suppress("UNCHECKED_CAST")

package app.tasks

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Holder of awaitEachGesture under the callers' name runGestureLoop (continuation passed last).
 * The app's own composables that share this name are not here.
 */
object TaskHelpers {
    @JvmStatic
    fun runGestureLoop(scope: PointerInputScope, body: Function2<*, *, *>, continuation: Continuation<*>): Any? = suspend {
        scope.awaitEachGesture(body as suspend AwaitPointerEventScope.() -> Unit)
    }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}
