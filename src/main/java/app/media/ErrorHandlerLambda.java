/*
 * Flow error handler for a MovieViewModel with three variants chosen by the constructor's int.
 * Each invoke call copies this template with the same variant, stores the throwable on the copy
 * and runs that copy's body once, returning Unit. Every variant turns the throwable's message into
 * an ErrorState on searchState. Variant 1 first tries to send a load_movie_info_failed analytics
 * event with type detail.
 */
package app.media;

import kotlin.Unit;

import cn.thinkingdata.android.ThinkingAnalyticsSDK;

import com.google.android.gms.internal.ads.y51;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.jvm.functions.Function3;

import org.json.JSONException;
import org.json.JSONObject;

import app.media2.AnalyticsHolder;

public final class ErrorHandlerLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final MovieViewModel viewModel;
    /**
     * Values 0 and 1 select their own branches, and any other value makes invoke build a copy with
     * variant 2.
     */
    public final int variant;
    /**
     * This is set only on the copies made by invoke. The template's error stays null, so
     * invokeSuspend must run on a copy.
     */
    public Throwable error;

    public ErrorHandlerLambda(int i4, MovieViewModel viewModel, Continuation continuation) {
        super(3, continuation);
        this.variant = i4;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The untyped entry casts its arguments, so anything other than a FlowCollector, a
        // Throwable and a Continuation fails with ClassCastException here. The collector is not
        // used.
        return invoke((FlowCollector) obj, (Throwable) obj2, (Continuation) obj3);
    }

    public final Object invoke(FlowCollector collector, Throwable th, Continuation continuation) {
        switch (this.variant) {
            case 0 -> {
                ErrorHandlerLambda lambda1 = 
                        new ErrorHandlerLambda(0, this.viewModel, continuation);
                lambda1.error = th;
                lambda1.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 1 -> {
                ErrorHandlerLambda lambda2 = 
                        new ErrorHandlerLambda(1, this.viewModel, continuation);
                lambda2.error = th;
                lambda2.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            default -> {
                ErrorHandlerLambda lambda3 = 
                        new ErrorHandlerLambda(2, this.viewModel, continuation);
                lambda3.error = th;
                lambda3.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        MovieViewModel viewModel = this.viewModel;
        switch (this.variant) {
            case 0 -> {
                y51.T0(obj);
                Throwable th = this.error;
                // A throwable without a message yields an ErrorState with an empty string, never
                // with null text.
                String q2 = th.getMessage();
                if (q2 == null) {
                    q2 = "";
                }
                viewModel.searchState.setValue(new ErrorState(q2));
                return unit;
            }
            case 1 -> {
                y51.T0(obj);
                Throwable th2 = this.error;
                JSONObject jSONObject = new JSONObject();
                try {
                    // JSONObject.put throws only for a null key or a non-finite number, and
                    // neither occurs with these literals. If it ever did, sneakyThrow would
                    // rethrow the exception unchecked.
                    jSONObject.put("type", "detail");
                } catch (JSONException e) {
                    throw sneakyThrow(e);
                }
                ThinkingAnalyticsSDK analytics = AnalyticsHolder.analytics;
                // Analytics is optional. With no SDK instance the event is skipped, and any
                // exception from track is swallowed so that the error state below is still set.
                if (analytics != null) {
                    try {
						analytics.track("load_movie_info_failed", jSONObject);
					} catch (Exception ignored) {
						
					}
				}
                String q3 = th2.getMessage();
                if (q3 == null) {
                    q3 = "";
                }
                viewModel.searchState.setValue(new ErrorState(q3));
                return unit;
            }
            default -> {
                y51.T0(obj);
                Throwable th4  = this.error;
                String q4 = th4.getMessage();
                if (q4 == null) {
                    q4 = "";
                }
                viewModel.searchState.setValue(new ErrorState(q4));
                return unit;
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable passes through unchanged. The
        // RuntimeException return type only lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
