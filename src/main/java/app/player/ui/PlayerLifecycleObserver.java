/*
 * Lifecycle observer that ties playback to the host screen's stop and start events. On ON_STOP it
 * launches a ProgressTracker coroutine with the last-play-date callback, the player and the media
 * info state. It then pauses the player if it is playing and resets the activity's window
 * brightness. On ON_START it launches a BrightnessSyncJob to reapply the saved brightness. All
 * collaborators are fixed at construction, and PlayerReleaser removes this observer when its
 * effect is disposed.
 */
package app.player.ui;

import android.app.Activity;
import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.media.PlayerGestureController;
import app.media2.PlaybackController;

import com.rennolix.social.downloader.PlayPreferences;

import kotlinx.coroutines.CoroutineScope;

import app.helpers.LazyHolder;

import androidx.compose.runtime.State;

import app.launch.CoroutineLauncher;

import androidx.media3.exoplayer.ExoPlayer;

import kotlin.jvm.functions.Function3;

public final class PlayerLifecycleObserver implements LifecycleEventObserver
{
    public final Context $context;
    public final CoroutineScope $coroutineScope;
    public final PlayPreferences $playPreferences;
    public final Function3 $onUpdateLastPlayDate;
    public final PlaybackController $player;
    public final PlayerGestureController $uiState;
    public final State $mediaInfo$delegate;
    
    public PlayerLifecycleObserver(final CoroutineScope $coroutineScope, final PlaybackController $player, final Context $context, final PlayPreferences $playPreferences, final PlayerGestureController $uiState, final Function3 $onUpdateLastPlayDate, final State $mediaInfo$delegate) {
        this.$coroutineScope = $coroutineScope;
        this.$player = $player;
        this.$context = $context;
        this.$playPreferences = $playPreferences;
        this.$uiState = $uiState;
        this.$onUpdateLastPlayDate = $onUpdateLastPlayDate;
        this.$mediaInfo$delegate = $mediaInfo$delegate;
    }
    
    @Override
    public final void onStateChanged(final LifecycleOwner owner, final Lifecycle.Event event) {
        final CoroutineScope scope = this.$coroutineScope;
        // Each getClass call throws a NullPointerException at once if the captured value is null,
        // before any event is handled.
        scope.getClass();
        final PlaybackController player = this.$player;
        player.getClass();
        final Context context = this.$context;
        context.getClass();
        final PlayPreferences preferences = this.$playPreferences;
        preferences.getClass();
        final PlayerGestureController uiState = this.$uiState;
        uiState.getClass();
        final Function3 onUpdateLastPlayDate = this.$onUpdateLastPlayDate;
        onUpdateLastPlayDate.getClass();
        final State mediaInfo = this.$mediaInfo$delegate;
        // This stays null unless the context is an Activity, so the brightness reset is skipped
        // for any other kind of context.
        Activity activity = null;
        // Only ON_STOP and ON_START are handled; every other event passes through the switch with
        // no effect.
        switch (event) {
            case ON_STOP: {
                // Progress saving runs in a coroutine on the captured scope, so this callback
                // returns without waiting for it.
                CoroutineLauncher.launch(scope, null, 0, new ProgressTracker(onUpdateLastPlayDate, player, mediaInfo), 3);
                final ExoPlayer impl = player.player;
                // The check means pause is only called on a player that is currently playing.
                if (impl.isPlaying()) {
                    impl.pause();
                }
                if (context instanceof Activity) {
                    activity = (Activity)context;
                }
                if (activity != null) {
                    // -1.0 matches Android's window-brightness "no override" value. ON_START later
                    // reapplies the saved level through BrightnessSyncJob.
                    LazyHolder.setScreenBrightness(activity, -1.0f);
                }
                break;
            }
            case ON_START: {
                CoroutineLauncher.launch(scope, null, 0, new BrightnessSyncJob(preferences, uiState, context, null), 3);
                break;
            }
        }
    }
}
