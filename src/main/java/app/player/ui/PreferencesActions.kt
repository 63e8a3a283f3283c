package app.player.ui

import androidx.lifecycle.viewModelScope
import app.media.PlayerReloadJob
import app.media.PlayerSetupJob
import app.media.PreferencesViewModel
import app.media.ResetSettingsSuspend
import app.media.SetPremiumFlagSuspend
import app.media.SetScaleSuspend
import app.media.UpdateBannerSizeSuspend
import kotlinx.coroutines.launch

// The player screen's preference writes on PreferencesViewModel (ActionDispatcher's kinds and the
// speed picker), each launching its job in the view model's scope.

/** Steps the resize mode on (ResetSettingsSuspend). */
fun PreferencesViewModel.resetSettings() {
    viewModelScope.launch { ResetSettingsSuspend(this@resetSettings).invoke() }
}

/** Flips fullscreen (landscape) (PlayerSetupJob). */
fun PreferencesViewModel.setupPlayer() {
    viewModelScope.launch { PlayerSetupJob(this@setupPlayer).run() }
}

/** Flips quiet (PlayerReloadJob). */
fun PreferencesViewModel.reloadPlayer() {
    viewModelScope.launch { PlayerReloadJob(this@reloadPlayer).run() }
}

/** Stores the brightness the gesture controller holds now (UpdateBannerSizeSuspend). */
fun PreferencesViewModel.updateBannerSize() {
    viewModelScope.launch { UpdateBannerSizeSuspend(this@updateBannerSize).invoke() }
}

/** Ends the first play (SetPremiumFlagSuspend). */
fun PreferencesViewModel.setPremiumFlag() {
    viewModelScope.launch { SetPremiumFlagSuspend(this@setPremiumFlag).invoke() }
}

/** Stores the playback speed picked (SetScaleSuspend). */
fun PreferencesViewModel.setScale(speed: Float) {
    viewModelScope.launch { SetScaleSuspend(this@setScale, speed).invoke() }
}

/** Marks a played entry as no longer new and stores it (TransformerResetJob, on the IO dispatcher). */
fun PreferencesViewModel.markPlayed(item: app.browser.MediaInfo) {
    viewModelScope.launch(kotlinx.coroutines.Dispatchers.IO) { app.media.TransformerResetJob(this@markPlayed, item).run() }
}
