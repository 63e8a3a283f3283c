/*
 * Suspend lambda that receives a DramaDetails value and publishes it to a MovieViewModel. The
 * details become the selected episode, and then searchState switches to CompletionSignal.
 */
package app.media;

import kotlin.Unit;

import com.rennolix.social.downloader.data.bean.DramaDetails;
import com.google.android.gms.internal.ads.y51;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

public final class DetailsUpdateLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MovieViewModel viewModel;
    public Object details;

    public DetailsUpdateLambda(MovieViewModel viewModel2, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        DetailsUpdateLambda lambda = new DetailsUpdateLambda(this.viewModel, continuation2);
        // create stores the incoming argument on the new copy, so each invocation reads its own
        // details rather than the template's field.
        lambda.details = obj;
        return lambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The argument is cast to DramaDetails here, so a value of another type fails with
        // ClassCastException before any state changes.
        DetailsUpdateLambda lambda = (DetailsUpdateLambda) create((DramaDetails) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        y51.T0(obj);
        DramaDetails detailsResponse = (DramaDetails) this.details;
        MovieViewModel viewModel2 = this.viewModel;
        // The details are stored before searchState changes to CompletionSignal, and a null
        // DramaDetails is stored as it is.
        viewModel2.selectedEpisodeState.setValue(detailsResponse);
        viewModel2.searchState.setValue(CompletionSignal.INSTANCE);
        return Unit.INSTANCE;
    }
}
