package app.main

import android.app.Application
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import app.browser.MediaInfo
import app.download.playDataStore
import app.media.PreferencesViewModel
import app.player.ui.ActionDispatcher
import app.player.ui.playerScreenHost
import app.player.ui.markPlayed
import app.player.ui.setScale
import com.rennolix.social.downloader.PlayPreferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The Play route's body: the player screen over the stored play preferences and the playlist the
 * view model's gesture controller holds. The screen's buttons write the preferences back to the
 * play store through the view model; an item's position goes to the media database when it is left or the screen stops.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun PreferencesRoute(viewModel: PreferencesViewModel, onBack: () -> Any?) {
    val preferences by (viewModel.preferencesState as StateFlow<PlayPreferences>).collectAsState()
    val scope = rememberCoroutineScope()
    val controller = viewModel.preferenceStore

    playerScreenHost(
        preferences = preferences,
        viewModel = controller,
        onBackClick = { onBack() },
        // The preference buttons write through the view model (ActionDispatcher's kinds): fullscreen
        // flips landscape, resize steps fit (0), fill (3), zoom (4), quiet flips quiet.
        onFullscreenClick = ActionDispatcher(viewModel, 1),
        onResizeClick = ActionDispatcher(viewModel, 0),
        onQuietClick = ActionDispatcher(viewModel, 2),
        // The entry now playing becomes the playlist's start index.
        onSeek = { index ->
            controller.startIndex = index
            // A new entry that starts playing is marked played (ItemSelectCoroutine picks new ones).
            scope.launch(block = ItemSelectCoroutine(controller.items, index, { item: MediaInfo -> viewModel.markPlayed(item) }, null) as suspend CoroutineScope.() -> Unit)
        },
        onSubtitleSelected = { mediaId, position, _ ->
            val item = controller.items.filterIsInstance<MediaInfo>().firstOrNull { it.mediaId.toString() == mediaId }
            scope.launch { viewModel.repository.updateMediaTimestamps(item, position) }
        },
        // Once the user has picked an entry from the playlist, the first play is over.
        onPlayAction = ActionDispatcher(viewModel, 4),
        // The brightness a drag reached is stored, so it comes back on the next start.
        onLockAction = ActionDispatcher(viewModel, 3),
        onSpeedChange = { speed -> viewModel.setScale(speed) },
    )
}
