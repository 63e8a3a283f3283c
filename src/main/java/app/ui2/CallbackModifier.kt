package app.ui2

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.OnGloballyPositionedModifier

/** The modifier SheetContentFactory's op 0 remembers for its callback: hands it the element's coordinates once laid out. */
class CallbackModifier(private val callback: (Any?) -> Any?) : OnGloballyPositionedModifier {
    override fun onGloballyPositioned(coordinates: LayoutCoordinates) {
        callback(coordinates)
    }
}
