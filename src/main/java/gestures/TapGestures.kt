/*
 * Starts tap detection on a pointer scope from code that supplies its own Continuation, and hands
 * back the suspension result.
 */
package gestures

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** PointerInputScope.detectTapGestures(onTap) called in lowered form with an explicit continuation. */
object TapGestures {
    @JvmStatic
    fun detectTaps(scope: PointerInputScope, onTap: Function1<*, *>, continuation: Continuation<Unit>): Any? {
        // The click callback arrives untyped and is treated as taking the tap's Offset.
        @Suppress("UNCHECKED_CAST")
        val tap = onTap as Function1<Offset, Any?>
        val detect: suspend () -> Unit = { scope.detectTapGestures(onTap = { tap.invoke(it) }) }
        // Returns COROUTINE_SUSPENDED while detection waits for taps; the continuation is resumed
        // once detection ends.
        return detect.startCoroutineUninterceptedOrReturn(continuation)
    }
}
