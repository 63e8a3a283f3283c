/*
 * Acts on the item currently selected in HomeState, handing it together with the context, both
 * view models and the navigation controller to y_2.f with the tag "notification". invoke creates a
 * fresh copy through create and runs invokeSuspend once; the body never suspends and returns Unit.
 * Nothing happens when no item is selected.
 */
package app.main;

import android.content.Context;

import app.browser.MediaInfo;
import app.media.AdViewModel;
import app.media.HomeState;
import app.media.PreferencesViewModel;

import com.google.android.gms.internal.ads.r81;
import com.google.android.gms.internal.ads.y51;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import androidx.navigation.NavHostController;
import r2.y_2;

public final class NotificationCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context $context;
    public final AdViewModel $dialogManager;
    public final PreferencesViewModel $notificationHelper;
    public final NavHostController $navController;
    public final HomeState $viewModel;

    public NotificationCoroutine(HomeState homeState, Context context, AdViewModel adViewModel, PreferencesViewModel preferencesViewModel, NavHostController navHostController, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = homeState;
        this.$context = context;
        this.$dialogManager = adViewModel;
        this.$notificationHelper = preferencesViewModel;
        this.$navController = navHostController;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        // All five captured references carry over to the copy unchanged; only the continuation is
        // new.
        return new NotificationCoroutine(this.$viewModel, this.$context, this.$dialogManager, this.$notificationHelper, this.$navController, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        NotificationCoroutine coroutine = (NotificationCoroutine) create((CoroutineScope) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        y51.T0(result);
        // selectedItem is read when the coroutine runs, so a selection cleared after launch turns
        // this into a no-op.
        MediaInfo mediaInfo = (MediaInfo) this.$viewModel.selectedItem.getValue();
        if (mediaInfo != null) {
            // The MediaInfo goes through r81.Q first, while 0 and "notification" are the same on
            // every call.
            y_2.f(this.$context, this.$dialogManager, this.$notificationHelper, this.$navController, r81.Q(mediaInfo), 0, "notification");
        }
        return Unit.INSTANCE;
    }
}
