/*
 * Keeps gesture-driven player state in Compose snapshot state: screen brightness, media volume as
 * a fraction of the music stream's maximum, and a playback position. adjustBrightness steps the
 * brightness and applies it to the window when it is given an Activity. exitFullscreen hides the
 * video surface, requests portrait orientation and then runs the supplied action.
 */
package app.media;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.view.View;

import androidx.media3.ui.PlayerView;

import app.player.ui.FlagThenRunAction;

import kotlin.collections.EmptyList;

import com.google.android.gms.internal.ads.r71;

import kotlin.Lazy;
import display.LazyHolder;
import launcher.CoroutineLauncher;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.SnapshotLongStateKt;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.snapshots.Snapshot;
import util.DbQueryUtils;

import java.util.List;

public final class PlayerGestureController {
    public final MutableFloatState brightness;
    public final int maxVolume;
    public List items;
    public int startIndex;
    public final Lazy audioManager;
    public int volumeLevel;
    public final MutableFloatState volume;
    public final MutableLongState position;

    public PlayerGestureController(Context context) {
        r71.d0(context, "context");
        this.items = EmptyList.INSTANCE;
        this.brightness = CoroutineLauncher.mutableFloatStateOf(0.5f);
        Lazy audioManagerLazy = DbQueryUtils.lazyOf(new androidx.navigation.compose.o_2(context, 3));
        this.audioManager = audioManagerLazy;
        // Stream 3 is AudioManager.STREAM_MUSIC. Reading it here forces the lazy AudioManager to
        // be created in the constructor.
        int streamMaxVolume = ((AudioManager) audioManagerLazy.getValue()).getStreamMaxVolume(3);
        this.maxVolume = streamMaxVolume;
        // For example, volume 6 of a maximum of 15 starts the state at 0.4.
        this.volume = CoroutineLauncher.mutableFloatStateOf((float) ((AudioManager) audioManagerLazy.getValue()).getStreamVolume(3) / streamMaxVolume);
        int snapshotId = androidx.compose.runtime.snapshots.Snapshot.Companion.getCurrent().getId();
        this.position = androidx.compose.runtime.SnapshotLongStateKt.mutableLongStateOf(0L);
    }

    public static void exitFullscreen(Context context, PlayerView playerView, FlagThenRunAction flagThenRunAction) {
        Activity activity;
        r71.d0(context, "context");
        r71.d0(playerView, "playerView");
        View videoSurfaceView = playerView.getVideoSurfaceView();
        if (videoSurfaceView != null) {
            // 8 is View.GONE, so the surface also gives up its layout space.
            videoSurfaceView.setVisibility(8);
        }
        if (context instanceof Activity) {
            activity = (Activity) context;
        } else {
            activity = null;
        }
        if (activity != null) {
            // 1 is SCREEN_ORIENTATION_PORTRAIT, requested only for an Activity context; the action
            // runs in either case.
            activity.setRequestedOrientation(1);
        }
        flagThenRunAction.invoke();
    }

    public final void adjustBrightness(Context context, float delta) {
        Activity activity;
        r71.d0(context, "context");
        MutableFloatState brightnessState = this.brightness;
        float level = brightnessState.getFloatValue();
        // The direction is inverted: a negative delta raises brightness by 0.02, and any other
        // value, including 0, lowers it. The size of delta is ignored and the level is clamped to
        // 0..1; for example, 0.99 with delta -5 becomes 1.0.
        if (delta < 0.0f) {
            level += 0.02f;
            if (level > 1.0f) {
                level = 1.0f;
            }
        } else {
            level -= 0.02f;
            if (level < 0.0f) {
                level = 0.0f;
            }
        }
        brightnessState.setFloatValue(level);
        if (context instanceof Activity) {
            activity = (Activity) context;
        } else {
            activity = null;
        }
        if (activity != null) {
            // The clamped value reaches the window only for an Activity context; otherwise only
            // the state changes.
            LazyHolder.setScreenBrightness(activity, brightnessState.getFloatValue());
        }
    }
}
