/*
 * Calls SpeedPicker with the six stored values and the composer, ignoring the changed argument.
 */
package app.player.ui

import com.rennolix.social.downloader.PlayPreferences
import com.google.android.gms.internal.ads.r71
import app.ui2.v0_2

/** Recomposes [SpeedPicker] with the arguments it was first called with. */
class SpeedPickerWrapper(
    val visible: Boolean,
    val playerMenu: v0_2,
    val preferences: PlayPreferences,
    val onDismiss: (Float) -> Unit,
    val onSelect: () -> Unit,
    val flags: Int
) : (j0.h_2, Int) -> Unit {

    override fun invoke(composer: j0.h_2, changed: Int) {
        // flags always reaches r71.e1 with its lowest bit set: 4 becomes 5, and 5 stays 5.
        SpeedPicker(visible, playerMenu, preferences, onDismiss, onSelect, composer, r71.e1(flags or 1))
    }
}
