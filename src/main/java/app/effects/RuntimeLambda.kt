package app.effects

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.media3.ui.PlayerView

/**
 * A drag-start handler R8 merged under RuntimeLambda (`RuntimeLambda(width, view, state, kind)`);
 * kind 3, the only one built: the start of the player's vertical drag (PlayerAttachCoroutine) hides
 * the controls and picks the mode by the side it starts on: the left half (x below halfWidth, in
 * pixels) changes brightness (true), the right half the volume (false).
 */
class RuntimeLambda(
    private val halfWidth: Float,
    private val playerView: PlayerView,
    private val mode: MutableState<*>,
    private val kind: Int,
) : (Offset) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(start: Offset) {
        playerView.hideController()
        (mode as MutableState<Boolean?>).value = start.x < halfWidth
    }
}
