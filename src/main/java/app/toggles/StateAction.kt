package app.toggles

import androidx.compose.runtime.MutableState

/**
 * No-argument actions R8 merged under StateAction (`StateAction(state, kind)`); kinds 10 (the
 * playlist panel) and 11 (the speed panel), the only ones built: the panel closes (state false).
 */
class StateAction(private val state: MutableState<Boolean>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        state.value = false
    }
}
