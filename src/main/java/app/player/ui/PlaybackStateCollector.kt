package app.player.ui

import app.ui.content.m3_2
import y.o0_2

/** Pointer input block that hands [onPlayingChanged] to a gesture detector. */
class PlaybackStateCollector(val onPlayingChanged: () -> Unit) : suspend (l1.t_2) -> Unit {

    override suspend fun invoke(pointerScope: l1.t_2) {
        // It only forwards onPlayingChanged, wrapped in o0_2, to m3_2.d.
        m3_2.d(pointerScope, o0_2(onPlayingChanged, 7))
    }
}
