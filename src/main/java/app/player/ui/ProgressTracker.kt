/*
 * Reads the current item and the player's position once per call and passes both to onTick; the
 * item may be null and is passed on as it is.
 */
package app.player.ui

import j0.i3_2
import kotlinx.coroutines.CoroutineScope
import model.VideoItem
import player.PlayerViewModel
import j0.*

/** Reports the current video together with the player's position. */
class ProgressTracker(
    val onTick: suspend (VideoItem?, Long) -> Unit,
    val state: PlayerViewModel,
    val playerState: i3_2<VideoItem?>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val item = playerState.value
        val position = state.player.currentPosition
        onTick(item, position)
    }
}
