/*
 * Requests focus for a captured FocusRequester as a one-shot coroutine body. invoke creates a new
 * instance with create and runs invokeSuspend once; that body never suspends and always returns
 * Unit.
 */
package app.main;

import com.google.android.gms.internal.ads.y51;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.focus.FocusRequester;

public final class RefreshCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FocusRequester $action;

    public RefreshCoroutine(FocusRequester action, Continuation continuation) {
        super(2, continuation);
        this.$action = action;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        // The new instance holds the same requester, so every launch focuses the same node.
        return new RefreshCoroutine(this.$action, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        RefreshCoroutine coroutine = (RefreshCoroutine) create((CoroutineScope) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        y51.T0(result);
        // Compose throws when the requester has not been attached to a focusRequester modifier
        // yet, so this must be launched only after that modifier is composed.
        this.$action.requestFocus();
        return Unit.INSTANCE;
    }
}
