package w6

import androidx.compose.ui.focus.FocusManager

/** Static holder of FocusManager.clearFocus() (b). */
object c_2 {
    @JvmStatic
    fun b(focusManager: FocusManager) = focusManager.clearFocus()
}
