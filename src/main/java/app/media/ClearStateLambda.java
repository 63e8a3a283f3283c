package app.media;

import base.Unit;

import com.google.android.gms.internal.ads.y51;

import continuations.SuspendBlock;

import coroutine.Continuation2;

import flow.FlowReceiver;

import functions.BinaryAction;

/**
 * Resets the screen before a load by clearing the selected episode and showing LoadingState. The
 * collector argument is ignored.
 */
public final class ClearStateLambda extends SuspendBlock implements BinaryAction {
    public final MovieViewModel viewModel;

    public ClearStateLambda(MovieViewModel viewModel2, Continuation2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel2;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new ClearStateLambda(this.viewModel, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ClearStateLambda lambda = (ClearStateLambda) create((FlowReceiver) obj, (Continuation2) obj2);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        y51.T0(obj);
        MovieViewModel movieViewModel = this.viewModel;
        movieViewModel.selectedEpisodeState.publish(null);
        LoadingState loading = LoadingState.INSTANCE;
        movieViewModel.searchState.publish(loading);
        return Unit.INSTANCE;
    }
}
