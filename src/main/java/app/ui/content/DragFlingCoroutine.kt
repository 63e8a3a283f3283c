/*
 * Carries a fling through a suspendable state machine; invoke makes a fresh copy with the
 * DragScope as receiver and runs it. On the first step it takes the x or y part of initialOffset
 * according to the state's orientation, negates it when reversed, and passes it with a
 * DragCallback to the state's fling handler. If that suspends, the state, ref and starting offset
 * are saved in fields, and label 1 resumes from them. The returned float is negated back when
 * reversed and written into offsetRef as a copy of the starting offset with one axis replaced.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package app.ui.content

import app.actions.DragHandler
import app.callbacks.BinaryAction
import app.coroutines.CoroutineState
import app.coroutines.Resumable
import app.coroutines.SuspendLambdaBase
import app.units.Velocities
import com.google.android.gms.internal.ads.y51
import kotlin.jvm.internal.Ref

/**
 * Runs a fling for [state] along its orientation and writes the result into [offsetRef].
 */
class DragFlingCoroutine(
    @JvmField val state: DragState,
    @JvmField val offsetRef: Ref.LongRef,
    @JvmField val initialOffset: Long,
    continuation: Resumable?
) : SuspendLambdaBase(2, continuation), BinaryAction {
    /**
     * Saved before the fling so that a resumed run (label 1) can finish without the constructor
     * values.
     */
    @JvmField
    var savedState: DragState? = null

    @JvmField
    var savedRef: Ref.LongRef? = null

    @JvmField
    var savedOffset: Long = 0L

    @JvmField
    var label: Int = 0

    @JvmField
    var receiver: Any? = null

    override fun create(e: Any?, d_: Resumable): Resumable {
        val coroutine = DragFlingCoroutine(state, offsetRef, initialOffset, d_)
        coroutine.receiver = e
        return coroutine
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as DragScope, p2 as Resumable) as DragFlingCoroutine).invokeSuspend(Unit)
    }

    override fun invokeSuspend(o: Any?): Any? {
        var result = o
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        val label = this.label
        val horizontal = Orientation.Horizontal
        var mask = 1
        val offset: Long
        val ref: Ref.LongRef
        val dragState: DragState
        val receiverState: DragState
        // Label 0 is the first run and 1 is a resume after the fling suspended; any other value
        // throws.
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            offset = savedOffset
            ref = savedRef!!
            dragState = savedState!!
            receiverState = receiver as DragState
            y51.T0(result)
        } else {
            y51.T0(result)
            val scope = receiver as DragScope
            dragState = state
            val dragHandler = DragHandler(dragState, 4, scope)
            val scrollDelta = DragCallback(dragState, dragHandler)
            val flingHandler = dragState.flingHandler
            ref = offsetRef
            // The ref's value at start, not at resume, is the base for the final copy.
            offset = ref.element
            val orientation = dragState.orientation
            val velocity = initialOffset
            val component: Float
            if (orientation == horizontal) {
                component = Velocities.xOf(velocity)
            } else {
                component = Velocities.yOf(velocity)
            }
            // Example: a reversed state with a component of 300 flings at -300.
            val flingVelocity = if (dragState.reversed) component * -1 else component
            receiver = dragState
            savedState = dragState
            savedRef = ref
            savedOffset = offset
            this.label = 1
            result = flingHandler.fling(scrollDelta, flingVelocity, this)
            if (result === suspended) {
                return suspended
            }
            receiverState = dragState
        }
        var floatValue = (result as Number).toFloat()
        if (receiverState.reversed) {
            floatValue *= -1f
        }
        val orientation = dragState.orientation
        var other = 0.0f
        // Horizontal puts the value first with mask 2; vertical puts it second with mask 1. For
        // example, a vertical result of 12 gives copy(offset, 0, 12, 1).
        if (orientation == horizontal) {
            mask = 2
        } else {
            other = floatValue
            floatValue = 0.0f
        }
        ref.element = Velocities.copy(offset, floatValue, other, mask)
        return Unit
    }
}
