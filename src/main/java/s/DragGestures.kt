/*
 * Runs one drag gesture per call along a fixed axis. invoke starts the suspending gesture body as
 * a coroutine in the pointer scope. The body waits for a first down and then for touch slop along
 * the axis, reports the start and the distance past the slop, and then follows that pointer until
 * it lifts or the drag is cancelled. The callbacks arrive untyped and are cast when the gesture
 * begins. The two subclasses differ only in the axis they pass.
 */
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

/** One drag along one axis: onDragStart(Offset), onDrag(change, amount), then onDragEnd or onDragCancel. */
@Suppress("UNCHECKED_CAST")
abstract class AxisDrag(
    private val horizontal: Boolean,
    private val onDragStart: Function1<*, *>,
    private val onDrag: Function2<*, *, *>,
    private val onDragEnd: Function0<*>,
    private val onDragCancel: Function0<*>,
) : Function2<AwaitPointerEventScope, Continuation<Unit>, Any?> {
    /**
     * Makes the object callable as a suspending lambda with the scope as receiver. The body runs
     * at once on the caller's thread; when it suspends, COROUTINE_SUSPENDED is returned and
     * completion is resumed later.
     */
    override fun invoke(scope: AwaitPointerEventScope, completion: Continuation<Unit>): Any? {
        val block: suspend AwaitPointerEventScope.() -> Unit = { gesture() }
        return block.startCoroutineUninterceptedOrReturn(scope, completion)
    }

    private suspend fun AwaitPointerEventScope.gesture() {
        // Unchecked casts: callbacks whose shape does not match fail with a cast error, either
        // here or when they are called.
        val start = onDragStart as (Offset) -> Any?
        val drag = onDrag as (PointerInputChange, Float) -> Any?
        val down = awaitFirstDown(requireUnconsumed = false)
        // onSlop writes the distance past the slop here, and it is read once the slop wait
        // returns.
        var overSlop = 0f
        // Consuming the change that crosses the slop stops other detectors from also claiming it.
        val onSlop = { change: PointerInputChange, over: Float ->
            change.consume()
            overSlop = over
        }
        // A null result means the pointer lifted, or was consumed, before it passed the slop. The
        // gesture then ends without calling any callback, not even onDragCancel.
        val first = (if (horizontal) awaitHorizontalTouchSlopOrCancellation(down.id, onSlop)
            else awaitVerticalTouchSlopOrCancellation(down.id, onSlop)) ?: return
        // The start position is where the pointer passed the slop, not where it first went down.
        start(first.position)
        // The distance past the slop is reported as the first drag amount, so it is not lost.
        drag(first, overSlop)
        // Each later move reports only its component along the axis, and is then consumed.
        val onChange = { change: PointerInputChange ->
            drag(change, if (horizontal) change.positionChange().x else change.positionChange().y)
            change.consume()
        }
        // The drag result is true when the pointer lifts normally and false when the drag is
        // cancelled, and that picks between the end and cancel callbacks.
        val ended = if (horizontal) horizontalDrag(first.id, onChange) else verticalDrag(first.id, onChange)
        if (ended) onDragEnd() else onDragCancel()
    }
}

/** One horizontal drag (AxisDrag). */
class c0_2(
    onDragStart: Function1<*, *>,
    onDrag: Function2<*, *, *>,
    onDragEnd: Function0<*>,
    onDragCancel: Function0<*>,
    private val continuation: Continuation<Unit>?,
) : AxisDrag(true, onDragStart, onDrag, onDragEnd, onDragCancel)

/** One vertical drag (AxisDrag). */
class d0_2(
    onDragStart: Function1<*, *>,
    onDrag: Function2<*, *, *>,
    onDragEnd: Function0<*>,
    onDragCancel: Function0<*>,
    private val continuation: Continuation<Unit>?,
) : AxisDrag(false, onDragStart, onDrag, onDragEnd, onDragCancel)
