/*
 * Coroutine body that marks a captured BrowserState as loading and returns Unit without
 * suspending. Its invoke takes a FlowCollector, which it ignores. It builds a fresh instance
 * through create that carries only the item, and runs invokeSuspend on it.
 */
package app.media;

import com.google.android.gms.internal.ads.y51;

import app.browser.BrowserState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ItemLoadedNotifier extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BrowserState $item;

    public ItemLoadedNotifier(BrowserState arg2, Continuation continuation) {
        super(2, continuation);
        this.$item = arg2;
    }

    @Override
    public final Continuation create(Object arg3, Continuation arg4) {
        return new ItemLoadedNotifier(this.$item, ((Continuation)arg4));
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        return ((ItemLoadedNotifier)this.create(((FlowCollector)arg1), ((Continuation)arg2))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object arg1) {
        CoroutineSingletons v0 = CoroutineSingletons.COROUTINE_SUSPENDED;
        y51.T0(arg1);
        // setLoading(true) runs each time the body is invoked; nothing in this class sets it back
        // to false.
        this.$item.setLoading(true);
        return Unit.INSTANCE;
    }
}
