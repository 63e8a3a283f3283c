/*
 * Coroutine body that applies the saved brightness preference to the player's gesture controller
 * once per launch. PlayerLifecycleObserver builds it on ON_START and passes it to
 * CoroutineLauncher. create copies the three captured values into a fresh instance bound to the
 * new continuation, and invoke runs that copy straight through invokeSuspend. The body never
 * suspends, so it finishes in one call and returns Unit.
 */
package app.player.ui;

import android.content.Context;

import app.media.PlayerGestureController;

import com.rennolix.social.downloader.PlayPreferences;
import com.google.android.gms.internal.ads.y51;
import com.google.protobuf.FloatValue;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import preferences.PlayPreferencesOrBuilder;

import kotlin.jvm.functions.Function2;

public final class BrightnessSyncJob extends SuspendLambda implements Function2<Object, Object, Object>
{
    public final PlayPreferences $preferences;
    public final PlayerGestureController $uiState;
    public final Context $context;
    
    public BrightnessSyncJob(final PlayPreferences $preferences, final PlayerGestureController $uiState, final Context $context, final Continuation continuation2) {
        super(2, continuation2);
        this.$preferences = $preferences;
        this.$uiState = $uiState;
        this.$context = $context;
    }
    
    @Override
    public final Continuation create(final Object o, final Continuation continuation2) {
        return new BrightnessSyncJob(this.$preferences, this.$uiState, this.$context, continuation2);
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        return ((BrightnessSyncJob)this.create((CoroutineScope)o, (Continuation)o2)).invokeSuspend(Unit.INSTANCE);
    }
    
    @Override
    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        y51.T0(o);
        final PlayPreferencesOrBuilder $preferences = this.$preferences;
        $preferences.getClass();
        // hasBrightness tells an unset field apart from a stored value. When the field is unset,
        // brightness stays null and the fallback below applies.
        final FloatValue brightness = $preferences.hasBrightness() ? $preferences.getBrightness() : null;
        float brightnessValue;
        if (brightness != null) {
            brightnessValue = brightness.getValue();
        }
        else {
            // An unset preference falls back to mid-range, so a user who never changed brightness
            // gets adjustBrightness(context, 0.5f).
            brightnessValue = 0.5f;
        }
        // The controller receives the same context the observer captured, together with the
        // resolved value.
        this.$uiState.adjustBrightness(this.$context, brightnessValue);
        return Unit.INSTANCE;
    }
}
