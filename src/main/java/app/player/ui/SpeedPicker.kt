package app.player.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import com.rennolix.social.downloader.PlayPreferences

// The playback speed panel (PlayerSettingsOverlay.showSettingsOverlay) under the names its callers
// use: SpeedPickerWrapper restarts it lowered, PlayerOverlayContent calls it as a composable.

/** Lowered: shows or hides the speed panel in the given composer. */
fun SpeedPicker(
    visible: Boolean,
    padding: PaddingValues,
    preferences: PlayPreferences,
    onSpeedChange: (Float) -> Unit,
    onDismiss: () -> Unit,
    composer: Composer,
    changed: Int,
) = PlayerSettingsOverlay.showSettingsOverlay(visible, padding, preferences, onSpeedChange, onDismiss, composer, changed)

/** The speed panel, slid in while visible: a side list in landscape, a grid in portrait. */
@Composable
fun showSettingsOverlay(
    visible: Boolean,
    padding: PaddingValues,
    preferences: PlayPreferences,
    onSpeedChange: (Float) -> Unit,
    onDismiss: () -> Unit,
) = PlayerSettingsOverlay.showSettingsOverlay(visible, padding, preferences, onSpeedChange, onDismiss, currentComposer, 0)
