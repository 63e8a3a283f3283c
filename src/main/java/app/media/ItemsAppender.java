/*
 * Coroutine body that fills the browser view model's tab list from a list of WebTab objects, or
 * opens a fresh tab when that list is empty. Saved tabs are added only when no tabs exist yet, so
 * a run with items while tabs are open does nothing. After adding, the current tab's URL is
 * loaded.
 */
package app.media;

import com.google.android.gms.internal.ads.y51;

import app.browser.BrowserState;
import app.browser.WebTab;
import kotlin.Unit;
import le.m_2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import java.util.ArrayList;
import java.util.List;

public final class ItemsAppender extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BrowserViewModel owner;
    public final List items;

    public ItemsAppender(BrowserViewModel viewModel, List arg2, Continuation continuation) {
        super(2, continuation);
        this.owner = viewModel;
        this.items = arg2;
    }

    @Override
    public final Continuation create(Object arg2, Continuation arg3) {
        return new ItemsAppender(this.owner, this.items, ((Continuation)arg3));
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        return ((ItemsAppender)this.create(((CoroutineScope)arg1), ((Continuation)arg2))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object arg9) {
        CoroutineSingletons v0_0 = CoroutineSingletons.COROUTINE_SUSPENDED;
        y51.T0(arg9);
        BrowserViewModel viewModel = this.owner;
        SnapshotStateList v9 = viewModel.tabs.mutex;
        List items = this.items;
        // An empty items list always adds one tab through addTab(false), even if tabs are already
        // open.
        if(items.isEmpty()) {
            viewModel.addTab(false);
        }
        else if(v9.isEmpty()) {
            Iterable v0 = (Iterable)items;
            ArrayList v1 = new ArrayList(m_2.F0(v0, 10));
            for(WebTab v0_1: (Iterable<WebTab>)v0) {
                int engineIndex = BrowserViewModel.findEngineIndex(viewModel, v0_1.url);
                BrowserState v6 = new BrowserState(viewModel.createWebView());
                v6.currentTab.setValue(v0_1);
                v6.progressState.setIntValue(engineIndex);
                v1.add(v6);
            }

            // All new states are added in a single addAll after the loop.
            v9.addAll(v1);
            BrowserState currentTab = viewModel.currentTab();
            if(currentTab != null) {
                String v0_2 = currentTab.getCurrentTab().url;
                // Navigation happens only when currentTab() returns a state and the y51.F0 check
                // on its URL is false.
                if(!y51.F0(v0_2)) {
                    viewModel.navigate(v0_2);
                }
            }
        }

        return Unit.INSTANCE;
    }
}
