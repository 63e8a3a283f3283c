/*
 * Makes l1.pointerInputOf callable as a static method.
 */
package pointer

import androidx.compose.ui.Modifier
import l1.pointerInputOf

/** Modifier.pointerInput(key1, block). */
object PointerInputs {
    /**
     * The block passes through untyped, as Any.
     */
    @JvmStatic
    fun pointerInput(modifier: Modifier, key1: Any?, block: Any): Modifier = pointerInputOf(modifier, key1, block)
}
