package app.player.ui

import com.google.android.gms.internal.ads.r71
import controller.PlayerController

/** Recomposes the controls overlay with the arguments it was first called with. */
class ControlsOverlayContent(
    val modifier: androidx.compose.foundation.layout.c_2,
    val visible: Boolean,
    val controller: PlayerController,
    val duration: Long,
    val flags: Int
) : (j0.h_2, Int) -> Unit {

    override fun invoke(composer: j0.h_2, changed: Int) {
        // The stored flags get their low bit set before r71.e1; the passed changed value is
        // unused.
        hf.z_2.n(modifier, visible, controller, duration, composer, r71.e1(flags or 1))
    }
}
