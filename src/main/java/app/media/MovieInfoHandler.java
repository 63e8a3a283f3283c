/*
 * Coroutine body that stores a received MovieInfo in a MovieViewModel and marks the search as
 * complete. create keeps the MovieInfo argument in L$0 on the new instance, because invokeSuspend
 * only receives Unit. invoke casts its first argument to MovieInfo and goes through create.
 */
package app.media;

import com.rennolix.social.downloader.data.bean.MovieInfo;
import com.google.android.gms.internal.ads.y51;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class MovieInfoHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final MovieViewModel viewModel;

    public MovieInfoHandler(MovieViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object arg2, Continuation arg3) {
        MovieInfoHandler v2 = new MovieInfoHandler(this.viewModel, ((Continuation)arg3));
        v2.L$0 = arg2;
        return ((Continuation)v2);
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        return ((MovieInfoHandler)this.create(((MovieInfo)arg1), ((Continuation)arg2))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object arg1) {
        CoroutineSingletons v0 = CoroutineSingletons.COROUTINE_SUSPENDED;
        y51.T0(arg1);
        MovieInfo v1 = (MovieInfo)this.L$0;
        // The info is set before searchState changes, so code that runs after CompletionSignal is
        // set already finds it in selectedInfoState.
        this.viewModel.selectedInfoState.setValue(v1);
        this.viewModel.searchState.setValue(CompletionSignal.INSTANCE);
        return Unit.INSTANCE;
    }
}
