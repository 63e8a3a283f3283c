/*
 * Suspend lambda that resets a MovieViewModel's detail screen by clearing selectedEpisodeState and
 * then putting searchState into the shared LoadingState instance.
 */
package app.media;

import kotlin.Unit;

import com.google.android.gms.internal.ads.y51;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.jvm.functions.Function2;

public final class ClearStateLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MovieViewModel viewModel;

    public ClearStateLambda(MovieViewModel viewModel2, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new ClearStateLambda(this.viewModel, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke builds a fresh copy through create and runs its body once with Unit, so it
        // returns Unit rather than a suspension marker. The first argument is cast to
        // FlowCollector but not otherwise used.
        ClearStateLambda lambda = (ClearStateLambda) create((FlowCollector) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        y51.T0(obj);
        MovieViewModel movieViewModel = this.viewModel;
        movieViewModel.selectedEpisodeState.setValue(null);
        LoadingState loading = LoadingState.INSTANCE;
        movieViewModel.searchState.setValue(loading);
        return Unit.INSTANCE;
    }
}
