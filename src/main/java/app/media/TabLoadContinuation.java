/*
 * Suspend lambda that takes each FileInfo from refreshTab's flow and passes it to
 * BrowserViewModel.applyResult for the tab it was built with, giving no map. create copies the
 * view model and tab into a fresh instance and keeps the FileInfo in L$0. invoke runs the body at
 * once and returns Unit.
 */
package app.media;

import app.browser.BrowserState;
import app.browser.FileInfo;

import com.google.android.gms.internal.ads.y51;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import coroutines.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class TabLoadContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BrowserState $tab;
    public Object L$0;
    public final BrowserViewModel this$0;

    public TabLoadContinuation(BrowserViewModel browserViewModel, BrowserState browserState, Continuation continuation) {
        super(2, continuation);
        this.this$0 = browserViewModel;
        this.$tab = browserState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        TabLoadContinuation tabLoadContinuation = new TabLoadContinuation(this.this$0, this.$tab, continuation);
        // The collected value stays in L$0 until invokeSuspend reads it, so the body should run on
        // an instance made by create.
        tabLoadContinuation.L$0 = obj;
        return tabLoadContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        TabLoadContinuation tabLoadContinuation = (TabLoadContinuation) create((FileInfo) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        tabLoadContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        y51.T0(obj);
        // Passing null as the map means results on this path reach FormatListUpdater without a
        // map.
        this.this$0.applyResult(this.$tab, (FileInfo) this.L$0, null);
        return Unit.INSTANCE;
    }
}
