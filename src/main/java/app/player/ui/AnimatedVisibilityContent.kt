/*
 * Builds the modifier for the playlist panel and hands it to a layout call, together with a tap
 * block and a PlaylistPanelContent made from the stored arguments. The padding value is read with
 * a left-to-right direction, and the tap block wraps onShowControls in a PlaybackStateCollector.
 */
package app.player.ui

import androidx.compose.ui.Modifier as FillElement
import ia.s0_2
import model.VideoItem
import playlist.PlaylistPanelContent
import app.ui2.v0_2
import app.home.g0_2
import j0.*

class AnimatedVisibilityContent(
    val padding: v0_2,
    val onShowControls: () -> Unit,
    val playlist: g0_2,
    val items: List<VideoItem>,
    val onSwitch: (Int) -> Unit,
    val current: VideoItem?
) : (p.f0_2, j0.h_2, Int) -> Unit {

    override fun invoke(visibilityScope: p.f0_2, composer: j0.h_2, changed: Int) {
        val fillMaxSize: FillElement = androidx.compose.foundation.layout.d_2.c
        val layoutDirection = i2.l_2.Ltr
        // Only the third float slot gets the value derived from padding; the other three are 0f.
        val contentModifier = androidx.compose.foundation.layout.a_2.t(
            fillMaxSize, 0f, 0f,
            androidx.compose.foundation.layout.a_2.g(padding, layoutDirection), 0f, 11
        )
        val composerImpl = composer as j0.m_2
        composerImpl.S(1891281036)
        val showControls = onShowControls
        val changedKey = composerImpl.i(showControls)
        var tapHandler = composerImpl.I()
        // A new collector is built only when onShowControls tests as changed or the slot equals
        // vg.c_2.m; otherwise the earlier one is reused.
        if (changedKey || tapHandler === vg.c_2.m) {
            tapHandler = PlaybackStateCollector(showControls)
            composerImpl.d0(tapHandler)
        }
        val pointerBlock = tapHandler as suspend l1.t_2.() -> Unit
        composerImpl.s(false)
        androidx.compose.foundation.layout.a_2.a(
            l1.b0_2.a(contentModifier, Unit, pointerBlock), vg.c_2.C, false,
            s0_2.H(composerImpl, -774390171, PlaylistPanelContent(playlist, items, onSwitch, onShowControls, current)),
            composerImpl, 3120, 4
        )
    }
}
