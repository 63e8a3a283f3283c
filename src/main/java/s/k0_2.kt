package s

import androidx.compose.ui.input.pointer.PointerInputChange
import app.media.PlayerGestureController
import app.media2.PlaybackController

/**
 * A drag handler R8 merged under s.k0_2 (`k0_2(controller, kind, player)`); kind 11, the only one
 * built: the player's horizontal seek drag moves the gesture controller's position by 100 ms per
 * pixel, kept within the item's duration (PlayerSetupCoroutine; the seek itself comes at the end).
 */
class k0_2(
    private val controller: PlayerGestureController,
    private val kind: Int,
    private val player: PlaybackController,
) : (PointerInputChange, Float) -> Unit {
    override fun invoke(change: PointerInputChange, dragAmount: Float) {
        change.consume()
        val duration = player.player.duration.coerceAtLeast(0L)
        val moved = controller.position.longValue + (dragAmount * 100f).toLong()
        controller.position.longValue = moved.coerceIn(0L, duration)
    }
}
