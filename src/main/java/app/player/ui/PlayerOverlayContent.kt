/*
 * Composable body of the player screen, drawn inside a BoxWithConstraints. It hosts the player
 * view with two pointer-input layers: one keyed on Unit, the other keyed on half the box width in
 * pixels. When media info is present, it then draws an info panel and a controls section. After
 * that come a settings overlay and further calls that read the same MutableStates.
 */
package app.player.ui

import android.content.Context
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.t0_2
import androidx.media3.ui.PlayerView
import app.actions.CallbackWrapper
import app.common.CoroutineDelay
import app.media.PlayerGestureController
import app.media2.PlaybackController
import app.browser.MediaInfo
import app.toggles.StateAction
import app.widgets.LazyHolder
import com.rennolix.social.downloader.PlayPreferences
import com.google.android.gms.internal.ads.r71

internal class PlayerOverlayContent(
    private val viewModel: v.v0_2,
    private val items: List<*>,
    private val preferences: PlayPreferences,
    private val options: w.g0_2,
    private val playerState: PlaybackController,
    private val showControls: MutableState<Boolean>,
    private val onSeek: (Any?) -> Unit,
    private val showLock: MutableState<Boolean>,
    private val scope: PlayerGestureController,
    private val onBack: () -> Unit,
    private val playerView: PlayerView,
    private val showTitle: MutableState<Boolean>,
    private val showSubtitles: MutableState<Boolean?>,
    private val onFullscreen: () -> Unit,
    private val context: Context,
    mediaState: State<MediaInfo?>
) {
    private val mediaState: State<MediaInfo?> = mediaState

    @Composable
    operator fun invoke(outerScope: BoxWithConstraintsScope) {
        // Half of the available width, in pixels
        val replayWindow = with(LocalDensity.current) { (outerScope.maxWidth / 2).toPx() }

        // The second pointerInput is keyed on replayWindow, so a width change cancels its
        // coroutine and restarts it with the new value. The first is keyed on Unit and is not
        // restarted on recomposition.
        lc.a_2.a(
            t0_2(playerView, 18),
            Modifier.fillMaxSize()
                .pointerInput(
                    Unit,
                    PlayerSetupCoroutine(scope, playerState, playerView, showTitle)
                )
                .pointerInput(
                    replayWindow,
                    PlayerAttachCoroutine(
                        replayWindow, playerView, showSubtitles,
                        onFullscreen, scope, context
                    )
                )
        )

        // The panel and the controls are skipped while media info is null. Reading
        // mediaState.value here makes this part recompose whenever the value changes.
        mediaState.value?.let { media ->
            CoroutineDelay.MediaInfoPanel(outerScope, media)
            // The remember calls keep one wrapper per playerState and per showControls instance,
            // so recomposition does not pass new objects to r71.v.
            r71.v(
                showControls.value, viewModel, media, items, preferences, options,
                remember(playerState) { t0_2(playerState, 19) },
                remember(showControls) { StateAction(showControls, 10) }
            )
        }
        // Drawn after the media section, so it sits above that section. Its visibility follows
        // showLock, and its wrappers are remembered against onSeek and showLock.
        showSettingsOverlay(
            showLock.value, viewModel, preferences,
            remember(onSeek) { CallbackWrapper(9, onSeek) },
            remember(showLock) { StateAction(showLock, 11) }
        )
        hf.z_2.n(outerScope, showTitle.value, scope, playerState.player.D())
        LazyHolder.IndicatorOverlay(outerScope, showSubtitles.value, scope)
        lc.a_2.p(preferences, onBack)
    }
}
