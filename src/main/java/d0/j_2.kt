package d0

import androidx.compose.runtime.MutableState

/**
 * A one-argument callback of the app (an R8-merged lambda class, its body picked by kind).
 * Kind 4 (the feedback form's onValueChange, ComposableBlock kind 20): stores the typed text in
 * the state.
 */
class j_2(private val state: Any?, private val kind: Int) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when (kind) {
            4 -> (state as MutableState<Any?>).value = value
        }
    }
}
