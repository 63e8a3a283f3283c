package l1

import androidx.compose.ui.Modifier

/** Static holder of Modifier.pointerInput (a(modifier, key1, block)). */
object b0_2 {
    @JvmStatic
    fun a(modifier: Modifier, key1: Any?, block: Any): Modifier = pointerInputOf(modifier, key1, block)
}
