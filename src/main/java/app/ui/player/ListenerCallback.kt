/*
 * Turns pointer events into DragObserver calls: variant 0 passes the start Offset's packed value
 * to onStart, and the other variant passes the change's position change to onDrag.
 */
@file:Suppress("EXPOSED_PARAMETER_TYPE")
package app.ui.player

import geometry.Offset
import pointer.PointerInputChange
import support.ComposeSupport

/** Forwards drag start (variant 0) or drag movement (other variants) to the [observer]. */
class ListenerCallback(
    private val observer: DragObserver,
    private val variant: Int
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (variant) {
            0 -> observer.onStart((p1 as Offset).packedValue)
            else -> {
                val change = p1 as PointerInputChange
                observer.onDrag(ComposeSupport.positionChange(change, false))
                // Marks the change consumed once the drag has been reported.
                change.consume()
            }
        }
    }
}
