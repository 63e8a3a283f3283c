package y

import androidx.compose.ui.geometry.Offset

/**
 * A tap handler R8 merged under y.o0_2 (`o0_2(action, kind)`); kind 7, the only one built: the
 * playlist panel's backdrop tap runs action (closes the panel), whatever the position.
 */
class o0_2(private val action: () -> Unit, private val kind: Int) : (Offset) -> Unit {
    override fun invoke(position: Offset) {
        action()
    }
}
