/*
 * Builds the video player screen around a media3 PlayerView that is inflated once and bound to a
 * remembered PlayerManager, with its control-bar buttons wired to the caller's callbacks and to
 * local Compose flags. Several LaunchedEffects re-run helper functions when the preferences, the
 * current media item, the resume position, playlist emptiness, orientation or padding change. A
 * DisposableEffect adds a lifecycle observer and, on disposal, hands the view, manager, owner and
 * observer to PlayerReleaser. The remembered views and flags then feed PlayerOverlay, drawn inside
 * a full-size black Box.
 */
package app.player.ui

import android.graphics.Color as AndroidColor
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.media3.ui.CaptionStyleCompat
import androidx.media3.ui.PlayerControlView
import androidx.media3.ui.PlayerView
import app.databinding.PlayerControlsBinding
import app.media.PlayerGestureController
import app.playback.PlayerManager
import app.popup.DeferredActionLambda
import com.rennolix.social.downloader.PlayPreferences
import video.downloader.xdownloader.pro.R

@Composable
fun PlayerScreenContent(
    padding: PaddingValues,
    viewModel: PlayerGestureController,
    preferences: PlayPreferences,
    onBackClick: () -> Unit,
    onFullscreenClick: () -> Unit,
    onResizeClick: () -> Unit,
    onQuietClick: () -> Unit,
    onSeek: (Int) -> Unit,
    onSubtitleSelected: (String, Long, Long) -> Unit,
    onSpeedChange: (Float) -> Unit,
    onPlayAction: () -> Unit,
    onLockAction: () -> Unit,
) {

    val context = LocalContext.current
    val view = LocalView.current

    val scope = rememberCoroutineScope()
    val listState = rememberLazyListState()
    // The same list goes to the playback, media-change and playlist effects and to PlayerOverlay.
    val playlist = viewModel.items as List<app.browser.MediaInfo>

    // Created once while this composable stays in composition; its player is attached to
    // playerView, and its currentMediaItem and resumePosition states key two effects below.
    val playerManager = remember { PlayerManager(context) }

    val options = remember { mutableStateOf<PlayerControlState?>(null) }
    val showControls = remember { mutableStateOf(false) }
    val showPlaylist = remember { mutableStateOf(false) }
    val showSpeed = remember { mutableStateOf(false) }
    // rememberUpdatedState lets the lifecycle observer read the latest item without being
    // recreated, while the playback effect restarts whenever the item changes.
    val playbackState = rememberUpdatedState(playerManager.currentMediaItem.value as app.browser.MediaInfo?)
    val showLock = remember { mutableStateOf(false) }

    val landscape = preferences.landscape

    // Inflated with a throwaway FrameLayout as root and attachToRoot false, so layout params are
    // generated but the view stays unparented for PlayerOverlay to host.
    val playerView = remember {
        val rootView = LayoutInflater.from(context)
            .inflate(R.layout.video_view, FrameLayout(context), false)
            ?: throw NullPointerException("rootView")
        (rootView as PlayerView).apply {
            player = playerManager.player
            // White captions on a semi-transparent black background
            subtitleView?.setStyle(
                CaptionStyleCompat(
                    AndroidColor.WHITE,
                    0x64000000,
                    AndroidColor.TRANSPARENT,
                    CaptionStyleCompat.EDGE_TYPE_NONE,
                    AndroidColor.WHITE,
                    null
                )
            )
            // Controller show and hide events are forwarded with the Compose host view.
            setControllerVisibilityListener(
                PlayerView.ControllerVisibilityListener { visibility ->
                    onControllerVisibilityChanged(view, visibility)
                }
            )
        }
    }

    val controlView = remember {
        // The !! throws at first composition if the layout has no PlayerControlView with the
        // exo_controller id.
        playerView.findViewById<PlayerControlView>(R.id.exo_controller)!!
            .apply {
                // With animation off, the controls appear and vanish at once.
                setAnimationEnabled(false)
            }
    }

    val binding = remember {
        val parentView = controlView.findViewById<ConstraintLayout>(R.id.parent_view)
        // The lock flag lives in this remembered closure rather than Compose state, so it persists
        // across recompositions but resets if the screen leaves composition.
        var isLocked = false
        PlayerControlsBinding.bind(parentView).apply {
            ivBack.setOnClickListener {
                handleBackPress(viewModel, context, playerView, onBackClick, showLock)
            }
            videoFullscreen.setOnClickListener { onFullscreenClick() }
            videoResizeMode.setOnClickListener { onResizeClick() }
            videoQuiet.setOnClickListener { onQuietClick() }
            videoList.setOnClickListener { showPlaylist.value = true }
            videoSpeed.setOnClickListener { showSpeed.value = true }
            videoLock.setOnClickListener {
                // Each tap flips the flag, false to true on the first tap, and updateLockState
                // applies the new value to the control layout.
                isLocked = !isLocked
                updateLockState(this, parentView, isLocked)
            }
            snackClose.setOnClickListener { snackView.visibility = View.GONE }
            snackPlay.setOnClickListener { resumeFromSnack(playerManager, this) }
        }
    }

    // Re-applies whenever a preferences value unequal to the last one arrives.
    LaunchedEffect(preferences) {
        applyPreferences(preferences, viewModel, playerView, binding, playerManager)
    }

    LaunchedEffect(playbackState.value) {
        handlePlaybackState(playbackState, onSeek, binding, playerManager, listState, playlist)
    }

    LaunchedEffect(playerManager.resumePosition.value) {
        handleMediaChange(playerManager, playlist, onSubtitleSelected)
    }

    // Keyed on emptiness only: it runs at start and again only when the list flips between empty
    // and non-empty, not when its contents change.
    LaunchedEffect(playlist.isNotEmpty()) {
        preparePlaylist(playlist, view, playerManager, viewModel)
    }

    val lifecycleOwner = LocalLifecycleOwner.current

    DisposableEffect(lifecycleOwner) {
        val observer = createLifecycleObserver(
            scope,
            playerManager,
            context,
            preferences,
            viewModel,
            onSubtitleSelected,
            playbackState,
            view
        )
        lifecycleOwner.lifecycle.addObserver(observer)
        // Release runs when the lifecycle owner changes or the screen leaves composition, and
        // removing the observer is left to PlayerReleaser.
        onDispose { PlayerReleaser(view, playerManager, lifecycleOwner, observer).dispose() }
    }

    val topPadding = with(LocalDensity.current) {
        padding.calculateTopPadding().toPx()
    }
    // In landscape the left inset (direction fixed to Ltr) is used, in portrait the bottom inset;
    // both are in pixels for the layout helper.
    val insetPadding = with(LocalDensity.current) {
        if (landscape) {
            padding.calculateStartPadding(LayoutDirection.Ltr).toPx()
        } else {
            padding.calculateBottomPadding().toPx()
        }
    }
    val iconOffset = with(LocalDensity.current) { 24.dp.toPx() }

    // topPadding and insetPadding derive from these two keys, so a padding or orientation change
    // relays out the controls.
    LaunchedEffect(preferences.landscape, padding) {
        updateControlsLayout(
            context,
            binding,
            landscape,
            viewModel,
            controlView,
            insetPadding,
            iconOffset,
            topPadding,
            showLock,
            showControls,
            options
        )
    }

    // Leaves fullscreen as the on-screen back button does (DeferredActionLambda kind 4), so both back paths behave alike.
    BackHandler {
        // showLock is cast to MutableState<Any?> to match the parameter type DeferredActionLambda
        // takes.
        DeferredActionLambda(viewModel, context, playerView, onBackClick, showLock as androidx.compose.runtime.MutableState<Any?>).invoke()
    }

    // The black background fills the whole screen behind the overlay.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black)
    ) {
        PlayerOverlay(
            padding = padding,
            playlist = playlist,
            preferences = preferences,
            listState = listState,
            playerManager = playerManager,
            showPlaylist = showPlaylist,
            onSpeedChange = onSpeedChange,
            showSpeed = showSpeed,
            viewModel = viewModel,
            onPlayAction = onPlayAction,
            playerView = playerView,
            showControls = showControls,
            options = options,
            onLockAction = onLockAction,
            context = context,
            playbackState = playbackState,
        )
    }
}
