/*
 * Coroutine body that applies the saved playback preferences to the player and the settings
 * controls in one pass. It maps the resize mode to an icon and applies that mode to the
 * PlayerView. It then sets the player volume from the quiet flag and colors the quiet toggle.
 * Finally it writes the speed label and sends new playback parameters when the speed differs from
 * the one cached on the controller. create and invoke copy the captured values into a fresh
 * instance per launch, and the body never suspends.
 */
package app.player.ui;

import android.widget.ImageView;

import androidx.media3.ui.PlayerView;

import app.binding.SettingsBinding;
import app.media.PlayerGestureController;
import app.media2.PlaybackController;

import com.rennolix.social.downloader.PlayPreferences;
import com.google.android.gms.internal.ads.r71;
import com.google.android.gms.internal.ads.y51;
import com.google.protobuf.FloatValue;

import app.mediacore.PlaybackParams;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.exo.PlayerImpl;
import app.exo.VolumeChangedEvent;

import kotlin.jvm.functions.Function2;

import app.util.MathUtils;

import video.downloader.xdownloader.pro.R;

public final class PlayerSettingsSyncJob extends SuspendLambda implements Function2<Object, Object, Object>
{
    public final PlayPreferences $preferences;
    public final PlayerView $playerView;
    public final SettingsBinding $binding;
    public final PlayerGestureController $uiState;
    public final PlaybackController $player;
    
    public PlayerSettingsSyncJob(final PlayPreferences preferences, final PlayerGestureController $uiState, final PlayerView $playerView, final SettingsBinding $binding, final PlaybackController $player, final Continuation continuation2) {
        super(2, continuation2);
        this.$preferences = preferences;
        this.$uiState = $uiState;
        this.$playerView = $playerView;
        this.$binding = $binding;
        this.$player = $player;
    }
    
    @Override
    public final Continuation create(final Object o, final Continuation continuation2) {
        return new PlayerSettingsSyncJob(this.$preferences, this.$uiState, this.$playerView, this.$binding, this.$player, continuation2);
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        return ((PlayerSettingsSyncJob)this.create((CoroutineScope)o, (Continuation)o2)).invokeSuspend(Unit.INSTANCE);
    }
    
    @Override
    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        y51.T0(o);
        final ImageView videoResizeMode = this.$binding.videoResizeMode;
        r71.c0(videoResizeMode, "videoResizeMode");
        final int resizeMode = this.$preferences.getResizeMode();
        this.$uiState.getClass();
        final PlayerView $playerView = this.$playerView;
        r71.d0($playerView, "playerView");
        // A negative resize mode leaves both the icon and the view unchanged. Mode 0 shows the fit
        // icon, 3 shows the fill icon, and any other non-negative mode shows the zoom icon. For
        // example, 4 shows zoom and is passed to setResizeMode unchanged.
        if (resizeMode >= 0) {
            videoResizeMode.setImageResource((resizeMode != 0) ? ((resizeMode != 3) ? R.drawable.player_screen_zoom : R.drawable.player_screen_fill) : R.drawable.player_screen_fit);
            $playerView.setResizeMode(resizeMode);
        }
        // Quiet mode plays at zero volume.
        final float volume = this.$preferences.getQuiet() ? 0.0f : 1.0f;
        final PlaybackController player = this.$player;
        final PlayerImpl player2 = player.player;
        // The volume is read and written directly on the player's own fields, with verifyThread
        // called before the read and again before the write.
        player2.verifyThread();
        if (player2.volume != volume) {
            player2.verifyThread();
            // Clamping to 0..1 keeps the stored value in range. Here the volume is only ever 0.0
            // or 1.0, so the clamp leaves it as is and the second comparison repeats the first.
            final float clamped = MathUtils.constrain(volume, 0.0f, 1.0f);
            if (player2.volume != clamped) {
                player2.volume = clamped;
                // The renderer gets the clamped volume times the audio focus multiplier, so 1.0 ×
                // 0.2 sends 0.2, while the stored volume stays 1.0. Listeners are then told the
                // clamped value.
                player2.sendRendererMessage(1, 2, clamped * player2.audioFocus.volumeMultiplier);
                player2.listeners.sendEvent(22, new VolumeChangedEvent(clamped));
            }
        }
        // The quiet toggle shows a green background while quiet mode is on and a gray one while it
        // is off.
        this.$binding.quietToggle.setBackgroundResource(this.$preferences.getQuiet() ? R.drawable.oval_green : R.drawable.oval_gray);
        final FloatValue speed = this.$preferences.hasSpeed() ? this.$preferences.getSpeed() : null;
        // An unset speed preference means normal speed, 1.0.
        final float speedValue = (speed != null) ? speed.getValue() : 1.0f;
        final SettingsBinding $binding = this.$binding;
        final StringBuilder sb = new StringBuilder();
        // Appending the float uses Java's text form, so 1.5 gives "1.5X" and 1.0 gives "1.0X".
        sb.append(speedValue);
        sb.append("X");
        $binding.speedLabel.setText(sb.toString());
        // The current speed is cached in the controller's aspectRatio field. Comparing against it
        // avoids resending identical parameters. Pitch is taken from the defaults, so only the
        // speed changes.
        if (player.aspectRatio != speedValue) {
            player.aspectRatio = speedValue;
            final PlaybackParams defaults = PlaybackParams.DEFAULT;
            player.player.setPlaybackParameters(new PlaybackParams(speedValue, defaults.pitch));
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
