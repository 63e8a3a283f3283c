package app.media

import androidx.compose.runtime.MutableFloatState
import app.core.AppBridge

// Members the play-preference jobs (PlayerSetupJob, PlayerReloadJob, UpdateBannerSizeSuspend) read
// on PreferencesViewModel and its gesture controller, each handing on to what they already hold.

/** The view model's preference writer (its scope). */
val PreferencesViewModel.appBridge: AppBridge
    get() = scope

/** The brightness level a drag reached (0..1), which UpdateBannerSizeSuspend stores. */
val PlayerGestureController.displayScale: MutableFloatState
    get() = brightness

/** The level the state holds now. */
fun MutableFloatState.getScale(): Float = floatValue

/** The entry's new flag (MediaInfo.isNew), cleared once the entry has played (TransformerResetJob). */
fun app.browser.MediaInfo.setOngoing(ongoing: Boolean) {
    isNew = ongoing
}
