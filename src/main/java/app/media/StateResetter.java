/*
 * Coroutine body that clears the MovieViewModel's selected movie info to null and sets searchState
 * back to ReadyState, returning Unit without suspending. invoke ignores its FlowCollector
 * argument. It runs invokeSuspend on a fresh instance from create that carries only the view
 * model.
 */
package app.media;

import com.google.android.gms.internal.ads.y51;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class StateResetter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MovieViewModel viewModel;

    public StateResetter(MovieViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object arg2, Continuation arg3) {
        return new StateResetter(this.viewModel, ((Continuation)arg3));
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        return ((StateResetter)this.create(((FlowCollector)arg1), ((Continuation)arg2))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object arg1) {
        CoroutineSingletons v0 = CoroutineSingletons.COROUTINE_SUSPENDED;
        y51.T0(arg1);
        // Unlike ListStateReset, this also drops the selected info, not only the search state.
        this.viewModel.selectedInfoState.setValue(null);
        this.viewModel.searchState.setValue(ReadyState.INSTANCE);
        return Unit.INSTANCE;
    }
}
