/*
 * Coroutine body that records a movie search in analytics and publishes the result list to a
 * MovieViewModel. create stores the list in L$0 on a fresh instance that also carries the view
 * model and the $this_apply string, and invokeSuspend reads it back from there. A search_video
 * event is sent for every result list. After it, the list and then a CompletionSignal are set on
 * the view model.
 */
package app.media;

import cn.thinkingdata.android.ThinkingAnalyticsSDK;

import com.google.android.gms.internal.ads.y51;

import app.media2.AnalyticsHolder;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.List;

import org.json.JSONObject;

public final class SearchTracker extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final MovieViewModel viewModel;
    public final String $this_apply;

    public SearchTracker(MovieViewModel viewModel, String arg2, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.$this_apply = arg2;
    }

    @Override
    public final Continuation create(Object arg2, Continuation arg3) {
        SearchTracker v2 = new SearchTracker(this.viewModel, this.$this_apply, ((Continuation)arg3));
        v2.L$0 = arg2;
        return ((Continuation)v2);
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        return ((SearchTracker)this.create(((List)arg1), ((Continuation)arg2))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object arg4) {
        try {
            CoroutineSingletons v0 = CoroutineSingletons.COROUTINE_SUSPENDED;
            y51.T0(arg4);
            List v4 = (List)this.L$0;
            JSONObject v0_1 = new JSONObject();
            // Only an empty result adds not_search_video_name with the $this_apply string;
            // otherwise the event goes out with no properties.
            if(v4.isEmpty()) {
                v0_1.put("not_search_video_name", this.$this_apply);
            }

            ThinkingAnalyticsSDK v1 = AnalyticsHolder.analytics;
            // A missing analytics instance or a tracking exception is skipped, so the state
            // updates below still run.
            if(v1 != null) {
                try {
                    v1.track("search_video", v0_1);
                }
                catch(Exception unused_r) {
                }
            }

            // The list is stored before searchState turns to CompletionSignal, so code that runs
            // after the signal already finds it in selectedMovieState.
            this.viewModel.selectedMovieState.setValue(v4);
            this.viewModel.searchState.setValue(CompletionSignal.INSTANCE);
            return Unit.INSTANCE;
        }
        catch(Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Lets checked exceptions such as JSONException pass through undeclared.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
