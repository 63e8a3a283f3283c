/*
 * Publishes a loaded movie list as the onEach step of MovieViewModel.refreshMovies. invoke builds
 * a fresh instance through create, which keeps the list in L$0, and then runs invokeSuspend on it,
 * which writes the list to moviesMutable and then CompletionSignal to searchState.
 */
package app.media;

import com.google.android.gms.internal.ads.y51;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.List;

/**
 * onEach step of MovieViewModel.refreshMovies: publishes the loaded movie list, then signals
 * completion.
 */
public final class RefreshResultCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The list given to create; it is read once, by invokeSuspend.
     */
    public Object L$0;
    public final MovieViewModel viewModel;

    public RefreshResultCollector(MovieViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object arg1, Continuation arg2) {
        // A new instance per call keeps each emitted list apart while sharing the view model.
        RefreshResultCollector v = new RefreshResultCollector(this.viewModel, arg2);
        v.L$0 = arg1;
        return v;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        return ((RefreshResultCollector)this.create(((List)arg1), ((Continuation)arg2))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object arg1) {
        y51.T0(arg1);
        // The list is stored before the completion signal, so observers of searchState see it.
        this.viewModel.moviesMutable.setValue((List)this.L$0);
        this.viewModel.searchState.setValue(CompletionSignal.INSTANCE);
        return Unit.INSTANCE;
    }
}
