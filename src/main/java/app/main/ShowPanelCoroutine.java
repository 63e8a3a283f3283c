/*
 * Asks AdViewModel to show an interstitial ad when BrowserHolder.pendingTab holds a value and the
 * context is an Activity. invoke builds a new instance through create and runs invokeSuspend once;
 * it never suspends and returns Unit.
 */
package app.main;

import android.app.Activity;
import android.content.Context;

import app.browser.BrowserHolder;
import app.media.AdViewModel;

import com.google.android.gms.internal.ads.y51;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ShowPanelCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context $context;
    public final AdViewModel $dialogManager;
    public final BrowserHolder $viewModel;

    public ShowPanelCoroutine(BrowserHolder browserHolder, Context context, AdViewModel adViewModel, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = browserHolder;
        this.$context = context;
        this.$dialogManager = adViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        Context context = this.$context;
        AdViewModel adViewModel = this.$dialogManager;
        return new ShowPanelCoroutine(this.$viewModel, context, adViewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        ShowPanelCoroutine coroutine = (ShowPanelCoroutine) create((CoroutineScope) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        y51.T0(result);
        // Only null is tested, so a pendingTab of false still leads to the ad call; the value is
        // read when the coroutine runs, not at launch.
        if (((Boolean) this.$viewModel.pendingTab.getValue()) != null) {
            Context context = this.$context;
            // A Context that is not an Activity, such as an application context, skips the call,
            // because showInterstitialAd$default takes an Activity.
            if (context instanceof Activity) {
                Activity activity = (Activity) context;
                // The trailing 6 is the default-argument mask of this $default method, the same
                // kind of mask ListItem's constructor reads with bits 2 and 4.
                AdViewModel.showInterstitialAd$default(this.$dialogManager, activity, false, null, 6);
            }
        }
        return Unit.INSTANCE;
    }
}
