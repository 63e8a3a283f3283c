/*
 * Builds the first pointer-input block of the player surface. Each run builds a handler, using
 * s.c0_2, from the gesture controller, the playback controller, the player view and the title
 * visibility state. It then passes that handler, together with the pointer scope, to hf.z_2.A.
 */
package app.player.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.media3.ui.PlayerView
import app.ui.ActionLambda
import app.ui.LambdaAdapter
import app.media.PlayerGestureController
import app.media2.PlaybackController

internal class PlayerSetupCoroutine(
    private val scope: PlayerGestureController,
    private val playerState: PlaybackController,
    private val playerView: PlayerView,
    private val visibleState: MutableState<Boolean>
) : suspend (PointerInputScope) -> Unit {

    /**
     * PlayerOverlayContent keys this block on Unit, so it is started once and not restarted when
     * the composition changes.
     */
    override suspend fun invoke(pointerScope: PointerInputScope) {
        hf.z_2.A(
            pointerScope,
            s.c0_2(
                LambdaAdapter(scope, playerState, playerView, visibleState, 10),
                s.k0_2(scope, 11, playerState),
                ActionLambda(playerState, scope, playerView, visibleState, 5),
                b.e_2.h,
                null
            )
        )
    }
}
