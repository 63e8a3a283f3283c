package app.player.ui

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.media.AudioManager
import android.view.View
import android.view.ViewGroup
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.core.view.updateLayoutParams
import androidx.media3.ui.PlayerControlView
import androidx.media3.ui.PlayerView
import app.browser.MediaInfo
import app.databinding.PlayerBinding
import app.databinding.PlayerControlsBinding
import app.helpers.LazyHolder
import app.media.PlayerGestureController
import app.playback.PlayerManager
import app.ui.playback
import app.ui.position
import app.ui.report
import app.ui.reporter
import com.rennolix.social.downloader.PlayPreferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt
import video.downloader.xdownloader.pro.R

// PlayerScreenContent's own pieces: the work its controls, effects and overlay hand on to.

/** What the gesture indicator over the player shows while a drag changes brightness or volume. */
class PlayerControlState(val brightness: Boolean, val level: Float)

/** The system bars come and go with the player's controller. */
internal fun onControllerVisibilityChanged(view: View, visibility: Int) {
    LazyHolder.setSystemBarsVisible(LazyHolder.controllerFor(view), visibility == View.VISIBLE)
}

/** The on-screen back button: leaves fullscreen, sets the leaving flag and then runs onBackClick. */
internal fun handleBackPress(
    viewModel: PlayerGestureController,
    context: Context,
    playerView: PlayerView,
    onBackClick: () -> Unit,
    showLock: MutableState<Boolean>,
) {
    PlayerViewClickListener(viewModel, context, playerView, onBackClick, showLock).onClick(playerView)
}

/**
 * Shows the lock state: LockClickListener flips the flag (so it is handed the state before this tap)
 * and hides every control but the lock button (keeping its space) while locked.
 */
internal fun updateLockState(binding: PlayerControlsBinding, parentView: ConstraintLayout?, isLocked: Boolean) {
    if (parentView == null) return
    val locked = Ref.BooleanRef().apply { element = !isLocked }
    LockClickListener(locked, PlayerBinding.bind(parentView.parent as View), parentView).onClick(binding.videoLock)
}

/** The resume snack's play button: the item starts over from its beginning and the snack goes. */
internal fun resumeFromSnack(playerManager: PlayerManager, binding: PlayerControlsBinding) {
    playerManager.player.seekTo(0L)
    playerManager.player.play()
    binding.snackView.visibility = View.GONE
}

/** Applies the stored play preferences: resize mode, quiet, speed and brightness. */
internal fun applyPreferences(
    preferences: PlayPreferences,
    viewModel: PlayerGestureController,
    playerView: PlayerView,
    binding: PlayerControlsBinding,
    playerManager: PlayerManager,
) {
    // A negative resize mode leaves icon and view as they are: 0 fit, 3 fill, others zoom.
    val resizeMode = preferences.resizeMode
    if (resizeMode >= 0) {
        binding.videoResizeMode.setImageResource(
            when (resizeMode) {
                0 -> R.drawable.player_screen_fit
                3 -> R.drawable.player_screen_fill
                else -> R.drawable.player_screen_zoom
            }
        )
        playerView.resizeMode = resizeMode
    }
    val player = playerManager.player
    // Quiet plays at zero volume.
    player.volume = if (preferences.quiet) 0f else 1f
    binding.videoQuiet.setBackgroundResource(if (preferences.quiet) R.drawable.oval_green else R.drawable.oval_gray)
    val speed = if (preferences.hasSpeed()) preferences.speed.value else 1f
    if (player.playbackParameters.speed != speed) {
        player.setPlaybackSpeed(speed)
    }
    if (preferences.hasBrightness()) {
        viewModel.brightness.floatValue = preferences.brightness.value
        (playerView.context as? Activity)?.let { LazyHolder.setScreenBrightness(it, viewModel.brightness.floatValue) }
    }
}

/**
 * A new item plays: onSeek hears its playlist index; VideoPlayTracker logs the play, shows the
 * title, resumes a saved position with the snack shown for five seconds and scrolls the playlist to
 * the item. (A new item is marked played by onSeek's receiver, so the tracker's own hook has nothing left to do.)
 */
@Suppress("UNCHECKED_CAST")
internal suspend fun handlePlaybackState(
    playbackState: State<MediaInfo?>,
    onSeek: (Int) -> Unit,
    binding: PlayerControlsBinding,
    playerManager: PlayerManager,
    listState: LazyListState,
    playlist: List<MediaInfo>,
) = coroutineScope {
    val item = playbackState.value ?: return@coroutineScope
    val index = playlist.indexOf(item)
    if (index >= 0) {
        onSeek(index)
    }
    val controls = PlayerBinding.bind(binding.parentView.parent as View)
    VideoPlayTracker(playbackState, {}, controls, playerManager, listState, playlist).invoke(this)
}

/** An item was left: its position goes to onSubtitleSelected (media id, position, time). */
internal suspend fun handleMediaChange(
    playerManager: PlayerManager,
    playlist: List<MediaInfo>,
    onSubtitleSelected: (String, Long, Long) -> Unit,
) = coroutineScope {
    SelectCurrentVideo(playerManager, playlist) { item, position ->
        onSubtitleSelected(item.mediaId.toString(), position as Long, System.currentTimeMillis())
    }.invoke(this)
}

/**
 * Loads the playlist into the player from the stored start index and plays (PlaylistLoadJob: the
 * first entry decides the Referer header and how the list is loaded).
 */
@Suppress("UNCHECKED_CAST")
internal suspend fun preparePlaylist(
    playlist: List<MediaInfo>,
    view: View,
    playerManager: PlayerManager,
    viewModel: PlayerGestureController,
) = coroutineScope {
    (PlaylistLoadJob(playlist, view, playerManager, viewModel, null) as suspend CoroutineScope.() -> Unit).invoke(this)
}

/**
 * The screen's lifecycle observer (PlayerLifecycleObserver): on stop the current item's position
 * goes to onSubtitleSelected and playback pauses; on start the stored brightness comes back. The
 * view is not needed by the observer.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
internal fun createLifecycleObserver(
    scope: CoroutineScope,
    playerManager: PlayerManager,
    context: Context,
    preferences: PlayPreferences,
    viewModel: PlayerGestureController,
    onSubtitleSelected: (String, Long, Long) -> Unit,
    playbackState: State<MediaInfo?>,
    view: View,
): PlayerLifecycleObserver {
    val onUpdateLastPlayDate: suspend (MediaInfo?, Long) -> Unit = { item, position ->
        if (item != null) {
            onSubtitleSelected(item.mediaId.toString(), position, System.currentTimeMillis())
        }
    }
    return PlayerLifecycleObserver(
        scope, playerManager, context, preferences, viewModel,
        onUpdateLastPlayDate as Function3<Any?, Any?, Any?, Any?>, playbackState
    )
}

/**
 * Lays the controls out for landscape or portrait (PlayerLayoutCoroutine): orientation, fullscreen
 * icon, the insets as margins and the buttons re-anchored. While the leaving flag is set it does nothing.
 */
@Suppress("UNCHECKED_CAST")
internal suspend fun updateControlsLayout(
    context: Context,
    binding: PlayerControlsBinding,
    landscape: Boolean,
    viewModel: PlayerGestureController,
    controlView: PlayerControlView,
    insetPadding: Float,
    iconOffset: Float,
    topPadding: Float,
    showLock: MutableState<Boolean>,
    showControls: MutableState<Boolean>,
    options: MutableState<PlayerControlState?>,
) = coroutineScope {
    PlayerLayoutCoroutine(
        context, PlayerBinding.bind(controlView), landscape, viewModel, controlView, insetPadding, iconOffset,
        topPadding, showLock, showControls, options as MutableState<Any?>,
    ).invoke(this)
}

/**
 * Everything over the black background: the player view with brightness (left half) and volume
 * (right half) drags and the horizontal seek drag (PlayerSetupCoroutine's pieces), the level and
 * seek indicators, and the playlist and speed panels.
 */
@Composable
internal fun PlayerOverlay(
    padding: PaddingValues,
    playlist: List<MediaInfo>,
    preferences: PlayPreferences,
    listState: LazyListState,
    playerManager: PlayerManager,
    showPlaylist: MutableState<Boolean>,
    onSpeedChange: (Float) -> Unit,
    showSpeed: MutableState<Boolean>,
    viewModel: PlayerGestureController,
    onPlayAction: () -> Unit,
    playerView: PlayerView,
    showControls: MutableState<Boolean>,
    options: MutableState<PlayerControlState?>,
    onLockAction: () -> Unit,
    context: Context,
    playbackState: State<MediaInfo?>,
) {
    val seeking = remember { mutableStateOf(false) }
    BoxWithConstraints(modifier = Modifier.fillMaxSize()) {
        AndroidView(
            factory = { playerView },
            modifier = Modifier
                .fillMaxSize()
                .pointerInput(Unit) {
                    // The seek drag: its start (LambdaAdapter kind 10) and moves (s.k0_2 kind 11) as
                    // PlayerSetupCoroutine builds them, and its end as ActionLambda kind 5 does it.
                    hf.z_2.A(
                        this,
                        s.c0_2(
                            app.ui.LambdaAdapter(viewModel, playerManager, playerView, seeking, 10),
                            s.k0_2(viewModel, 11, playerManager),
                            {
                                playerManager.reporter.report(5, viewModel.playback.position())
                                seeking.value = false
                                playerView.setControllerShowTimeoutMs(5000)
                            },
                            b.e_2.h,
                            null,
                        ),
                    )
                }
                .pointerInput(Unit) {
                    detectVerticalDragGestures(
                        onDragEnd = {
                            // A brightness drag ends by storing the level it reached.
                            if (options.value?.brightness == true) onLockAction()
                            options.value = null
                        },
                    ) { change, dragAmount ->
                        if (change.position.x < size.width / 2) {
                            viewModel.adjustBrightness(context, dragAmount)
                            options.value = PlayerControlState(true, viewModel.brightness.floatValue)
                        } else {
                            // Dragging up (negative amount) turns the volume up: a drag over the
                            // whole height goes from silent to the maximum.
                            val fraction = (viewModel.volume.floatValue - dragAmount / size.height).coerceIn(0f, 1f)
                            viewModel.volume.floatValue = fraction
                            val level = (fraction * viewModel.maxVolume).roundToInt()
                            if (level != viewModel.volumeLevel) {
                                viewModel.volumeLevel = level
                                (viewModel.audioManager.value as AudioManager)
                                    .setStreamVolume(AudioManager.STREAM_MUSIC, level, 0)
                            }
                            options.value = PlayerControlState(false, fraction)
                        }
                        showControls.value = false
                    }
                },
        )
        options.value?.let { state -> OverlayLabel("${(state.level * 100).toInt()}%") }
        SeekIndicator(this, seeking.value, viewModel, playerManager.player.duration)
        // The playlist panel (AnimatedVisibilityContent): a picked entry plays from its start and
        // the panel closes, as does a tap beside it.
        val playlistPanel = remember(playlist, playbackState.value) {
            AnimatedVisibilityContent(
                padding, { showPlaylist.value = false }, listState, playlist,
                { index ->
                    playerManager.player.seekTo(index, 0L)
                    onPlayAction()
                },
                playbackState.value,
            ) as @Composable AnimatedVisibilityScope.() -> Unit
        }
        AnimatedVisibility(
            visible = showPlaylist.value,
            enter = slideInHorizontally { it },
            exit = slideOutHorizontally { it },
            content = playlistPanel,
        )
        // The speed panel (PlayerSettingsOverlay): a picked speed is stored, a tap beside the
        // speeds closes it.
        showSettingsOverlay(showSpeed.value, padding, preferences, onSpeedChange, { showSpeed.value = false })
    }
}
