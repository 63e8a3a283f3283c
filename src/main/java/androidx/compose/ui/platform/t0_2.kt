package androidx.compose.ui.platform

import androidx.media3.ui.PlayerView
import app.media2.PlaybackController

/**
 * One-argument lambdas R8 merged under t0_2 (`t0_2(target, kind)`), the player overlay's
 * (PlayerOverlayContent):
 * - kind 18, the player view's AndroidView factory: whatever the context, the view is target;
 * - kind 19, the playlist's switch: the entry at the index (target the PlaybackController) plays
 *   from its start.
 */
class t0_2(private val target: Any?, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(argument: Any?): Any? = when (kind) {
        18 -> target as PlayerView
        19 -> {
            (target as PlaybackController).player.seekTo((argument as Number).toInt(), 0L)
            Unit
        }
        else -> throw IllegalArgumentException("kind $kind")
    }
}
