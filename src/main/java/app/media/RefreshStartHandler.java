/*
 * Sets the movie screens' load state to LoadingState as the onStart step of
 * MovieViewModel.refreshMovies. invoke makes a fresh instance through create and runs
 * invokeSuspend on it, which writes searchState once and returns Unit.
 */
package app.media;

import com.google.android.gms.internal.ads.y51;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * onStart step of MovieViewModel.refreshMovies: shows LoadingState before the list loads. The
 * collector argument is ignored.
 */
public final class RefreshStartHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MovieViewModel viewModel;

    public RefreshStartHandler(MovieViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object arg1, Continuation arg2) {
        // The collector passed to create is dropped; only the view model carries over.
        return new RefreshStartHandler(this.viewModel, arg2);
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        // The cast to FlowCollector fails with ClassCastException on any other non-null first
        // argument.
        return ((RefreshStartHandler)this.create(((FlowCollector)arg1), ((Continuation)arg2))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object arg1) {
        y51.T0(arg1);
        this.viewModel.searchState.setValue(LoadingState.INSTANCE);
        return Unit.INSTANCE;
    }
}
