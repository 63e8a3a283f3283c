/*
 * Wraps PlayerScreenContent in a Material3 Scaffold and passes the preferences, the controller and
 * every callback through unchanged.
 */
package app.player.ui

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import app.media.PlayerGestureController
import com.rennolix.social.downloader.PlayPreferences

@Composable
fun playerScreenHost(
    preferences: PlayPreferences,
    viewModel: PlayerGestureController,
    onBackClick: () -> Unit,
    onFullscreenClick: () -> Unit,
    onResizeClick: () -> Unit,
    onQuietClick: () -> Unit,
    onSeek: (Int) -> Unit,
    onSubtitleSelected: (String, Long, Long) -> Unit,
    onPlayAction: () -> Unit,
    onLockAction: () -> Unit,
    onSpeedChange: (Float) -> Unit,
) {
    // With no bars given, the padding is the Scaffold's default window insets, which the content
    // uses to place its controls clear of the system bars.
    Scaffold { padding ->
        PlayerScreenContent(
            padding = padding,
            viewModel = viewModel,
            preferences = preferences,
            onBackClick = onBackClick,
            onFullscreenClick = onFullscreenClick,
            onResizeClick = onResizeClick,
            onQuietClick = onQuietClick,
            onSeek = onSeek,
            onSubtitleSelected = onSubtitleSelected,
            onSpeedChange = onSpeedChange,
            onPlayAction = onPlayAction,
            onLockAction = onLockAction
        )
    }
}
