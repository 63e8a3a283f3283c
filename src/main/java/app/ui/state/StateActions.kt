package app.ui.state

import androidx.compose.runtime.MutableState

/** Flips a Boolean state (the home search bar's tab list and expand flags); kind is its kind in its group. */
@Suppress("UNCHECKED_CAST")
class StateToggle(val state: MutableState<*>, val kind: Int) : () -> Unit {
    override fun invoke() {
        (state as MutableState<Any?>).value = state.value != true
    }
}

/** Writes the typed text into its state (the home search field's onValueChange); kind is its kind in its group. */
class StateUpdate(val state: MutableState<String>, val kind: Int) : (Any?) -> Unit {
    override fun invoke(text: Any?) {
        state.value = text as String
    }
}
