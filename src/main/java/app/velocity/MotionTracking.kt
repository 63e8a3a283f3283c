/*
 * Feeds one pointer change into a Compose VelocityTracker for callers that pass the tracker and
 * the change as plain arguments.
 */
package app.velocity

import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.util.VelocityTracker
import androidx.compose.ui.input.pointer.util.addPointerInputChange

/** VelocityTracker.addPointerInputChange(change). */
object MotionTracking {
    @JvmStatic
    fun addChange(tracker: VelocityTracker, change: PointerInputChange) = tracker.addPointerInputChange(change)
}
