package app.main

import android.app.Application
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import app.browser.MediaInfo
import app.download.playDataStore
import app.media.PreferencesViewModel
import app.player.ui.playerScreenHost
import com.google.protobuf.FloatValue
import com.rennolix.social.downloader.PlayPreferences
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The Play route's body: the player screen over the stored play preferences and the playlist the
 * view model's gesture controller holds. The screen's buttons write the preferences back to the
 * play store; an item's position goes to the media database when it is left or the screen stops.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun PreferencesRoute(viewModel: PreferencesViewModel, onBack: () -> Any?) {
    val preferences by (viewModel.preferencesState as StateFlow<PlayPreferences>).collectAsState()
    val scope = rememberCoroutineScope()
    val controller = viewModel.preferenceStore

    // Each change works on a copy of the stored preferences.
    val update: ((PlayPreferences) -> Unit) -> Unit = { change ->
        scope.launch {
            viewModel.getApplication<Application>().playDataStore.updateData { current ->
                PlayPreferences.newBuilder(current).build().also(change)
            }
        }
    }

    playerScreenHost(
        preferences = preferences,
        viewModel = controller,
        onBackClick = { onBack() },
        onFullscreenClick = { update { PlayPreferences.updateLandscape(it, !it.landscape) } },
        // Resize modes cycle fit (0), fill (3), zoom (4).
        onResizeClick = {
            update {
                PlayPreferences.updateResizeMode(it, when (it.resizeMode) { 0 -> 3; 3 -> 4; else -> 0 })
            }
        },
        onQuietClick = { update { PlayPreferences.updateQuiet(it, !it.quiet) } },
        // The entry now playing becomes the playlist's start index.
        onSeek = { index -> controller.startIndex = index },
        onSubtitleSelected = { mediaId, position, _ ->
            val item = controller.items.filterIsInstance<MediaInfo>().firstOrNull { it.mediaId.toString() == mediaId }
            scope.launch { viewModel.repository.updateMediaTimestamps(item, position) }
        },
        // Once the user has picked an entry from the playlist, the first play is over.
        onPlayAction = { update { PlayPreferences.updateFirstPlay(it, false) } },
        // The brightness a drag reached is stored, so it comes back on the next start.
        onLockAction = {
            update { PlayPreferences.updateBrightness(it, FloatValue.of(controller.brightness.floatValue)) }
        },
        onSpeedChange = { speed -> update { PlayPreferences.updateSpeed(it, FloatValue.of(speed)) } },
    )
}
