package player

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The pointer block of the speed panel's backdrop (SpeedControlLambda): a tap outside the speeds
 * runs onTap, which closes the panel.
 */
class TapDismissHandler(
    private val onTap: Function0<*>,
    private val continuation: Continuation<Unit>?,
) : Function2<PointerInputScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: PointerInputScope, completion: Continuation<Unit>): Any? =
        suspend { scope.detectTapGestures(onTap = { onTap() }) }.startCoroutineUninterceptedOrReturn(completion)
}
