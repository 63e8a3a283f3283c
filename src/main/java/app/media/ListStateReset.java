/*
 * Coroutine body that sets a MovieViewModel's searchState back to ReadyState and returns Unit
 * without suspending. invoke ignores its FlowCollector argument. It makes a fresh instance through
 * create that carries only the view model, and runs invokeSuspend on it. Every other state of the
 * view model is left as it was.
 */
package app.media;

import com.google.android.gms.internal.ads.y51;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ListStateReset extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MovieViewModel viewModel;

    public ListStateReset(MovieViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object arg3, Continuation arg4) {
        return new ListStateReset(this.viewModel, ((Continuation)arg4));
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        return ((ListStateReset)this.create(((FlowCollector)arg1), ((Continuation)arg2))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object arg1) {
        CoroutineSingletons v0 = CoroutineSingletons.COROUTINE_SUSPENDED;
        y51.T0(arg1);
        // Unlike StateResetter, this does not clear selectedInfoState.
        this.viewModel.searchState.setValue(ReadyState.INSTANCE);
        return Unit.INSTANCE;
    }
}
