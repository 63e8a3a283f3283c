package decor

import androidx.compose.runtime.MutableState

/** Checks on a text field's state as the search bar's trailing button reads them. */
object MainActivityDecorView {
    /** True when the state holds text that is not empty (the trailing button then clears it). */
    @JvmStatic
    fun isSet(state: MutableState<*>): Boolean = (state.value as? CharSequence)?.isNotEmpty() == true
}
