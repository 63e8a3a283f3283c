package l1

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput

/** Static holder of Modifier.pointerInput (a(modifier, key1, block)). */
object b0_2 {
    @JvmStatic
    fun a(modifier: Modifier, key1: Any?, block: suspend PointerInputScope.() -> Unit): Modifier = modifier.pointerInput(key1, block)
}
