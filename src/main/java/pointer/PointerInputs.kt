package pointer

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput

/** Modifier.pointerInput(key1, block). */
object PointerInputs {
    @JvmStatic
    fun pointerInput(modifier: Modifier, key1: Any?, block: suspend PointerInputScope.() -> Unit): Modifier =
        modifier.pointerInput(key1, block)
}
