/*
 * Forwards popup callbacks to the PopupLayout it holds, choosing by kind: kind 0 passes the parent
 * of the given coordinates to n, kind 1 stores a new content size and then calls o, and other
 * kinds run a block on the popup's handler thread.
 */
package app.popup

import android.os.Looper
import androidx.compose.ui.platform.x_2
import androidx.compose.ui.window.PopupLayout
import androidx.compose.ui.unit.IntSize as OffsetValue; import unit.statics.packed
import nodes.NodeCoordinates

internal class PopupCallbackLambda(
    val popupLayout: PopupLayout,
    val kind: Int
) : (Any?) -> Any? {
    override fun invoke(frame: Any?): Any? {
        when (kind) {
            0 -> {
                // The !! throws when the coordinates have no parent.
                val coordinates = (frame as NodeCoordinates).parentCoordinates()!!
                popupLayout.n(coordinates)
                return Unit
            }
            1 -> {
                val offset = (frame as OffsetValue).packed
                popupLayout.setPopupContentSize_fhxjrPA(OffsetValue(offset))
                popupLayout.o()
                return Unit
            }
            else -> {
                val content = frame as () -> Any?
                val handler = popupLayout.handler
                // Run directly on the popup's thread, otherwise post to its handler.
                if (handler?.looper == Looper.myLooper()) content.invoke() else popupLayout.handler?.post(x_2(content, 3))
                return Unit
            }
        }
    }
}
