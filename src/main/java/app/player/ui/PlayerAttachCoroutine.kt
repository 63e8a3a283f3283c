/*
 * Builds the second pointer-input block of the player surface. Each run builds one handler object,
 * using s.d0_2, from three lambdas that share the player view and the subtitle visibility state.
 * It then passes that object, together with the pointer scope, to hf.z_2.A.
 */
package app.player.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.media3.ui.PlayerView
import app.effects.RuntimeLambda
import app.ui3.DialogLambda
import app.media.PlayerGestureController

internal class PlayerAttachCoroutine(
    private val paddingDp: Float,
    private val playerView: PlayerView,
    private val visibleState: MutableState<Boolean?>,
    private val onTap: () -> Unit,
    private val scope: PlayerGestureController,
    private val context: android.content.Context
) : suspend (PointerInputScope) -> Unit {

    /**
     * paddingDp receives half the box width, already converted to pixels by PlayerOverlayContent.
     */
    override suspend fun invoke(pointerScope: PointerInputScope) {
        hf.z_2.A(
            pointerScope,
            s.d0_2(
                RuntimeLambda(paddingDp, playerView, visibleState, 3),
                DialogLambda(scope, context, visibleState, 4),
                w.q_2(playerView, onTap, visibleState, 14),
                b.e_2.i,
                null
            )
        )
    }
}
