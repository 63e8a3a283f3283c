package s

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.awaitHorizontalTouchSlopOrCancellation
import androidx.compose.foundation.gestures.awaitVerticalTouchSlopOrCancellation
import androidx.compose.foundation.gestures.horizontalDrag
import androidx.compose.foundation.gestures.verticalDrag
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.positionChange
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// The per-gesture blocks of foundation's detectHorizontalDragGestures (c0_2) and
// detectVerticalDragGestures (d0_2), as the player's pointer inputs hand them to hf.z_2.A
// (awaitEachGesture): first down, touch slop along the axis, then the drag to its end.

/** One horizontal drag: onDragStart(Offset), onDrag(change, amount), then onDragEnd or onDragCancel. */
@Suppress("UNCHECKED_CAST")
class c0_2(
    private val onDragStart: Function1<*, *>,
    private val onDrag: Function2<*, *, *>,
    private val onDragEnd: Function0<*>,
    private val onDragCancel: Function0<*>,
    private val continuation: Continuation<Unit>?,
) : Function2<AwaitPointerEventScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: AwaitPointerEventScope, completion: Continuation<Unit>): Any? {
        val block: suspend AwaitPointerEventScope.() -> Unit = { gesture() }
        return block.startCoroutineUninterceptedOrReturn(scope, completion)
    }

    private suspend fun AwaitPointerEventScope.gesture() {
        val start = onDragStart as (Offset) -> Any?
        val drag = onDrag as (PointerInputChange, Float) -> Any?
        val down = awaitFirstDown(requireUnconsumed = false)
        var overSlop = 0f
        val first = awaitHorizontalTouchSlopOrCancellation(down.id) { change, over ->
            change.consume()
            overSlop = over
        } ?: return
        start(first.position)
        drag(first, overSlop)
        val ended = horizontalDrag(first.id) { change ->
            drag(change, change.positionChange().x)
            change.consume()
        }
        if (ended) onDragEnd() else onDragCancel()
    }
}

/** One vertical drag: onDragStart(Offset), onDrag(change, amount), then onDragEnd or onDragCancel. */
@Suppress("UNCHECKED_CAST")
class d0_2(
    private val onDragStart: Function1<*, *>,
    private val onDrag: Function2<*, *, *>,
    private val onDragEnd: Function0<*>,
    private val onDragCancel: Function0<*>,
    private val continuation: Continuation<Unit>?,
) : Function2<AwaitPointerEventScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: AwaitPointerEventScope, completion: Continuation<Unit>): Any? {
        val block: suspend AwaitPointerEventScope.() -> Unit = { gesture() }
        return block.startCoroutineUninterceptedOrReturn(scope, completion)
    }

    private suspend fun AwaitPointerEventScope.gesture() {
        val start = onDragStart as (Offset) -> Any?
        val drag = onDrag as (PointerInputChange, Float) -> Any?
        val down = awaitFirstDown(requireUnconsumed = false)
        var overSlop = 0f
        val first = awaitVerticalTouchSlopOrCancellation(down.id) { change, over ->
            change.consume()
            overSlop = over
        } ?: return
        start(first.position)
        drag(first, overSlop)
        val ended = verticalDrag(first.id) { change ->
            drag(change, change.positionChange().y)
            change.consume()
        }
        if (ended) onDragEnd() else onDragCancel()
    }
}
