/*
 * Coroutine body that runs a captured Function0 once and finishes with Unit without suspending.
 * invoke ignores its CoroutineScope argument. It builds a fresh instance through create that
 * carries only the action and the continuation, then calls invokeSuspend on it. Each launch
 * therefore gets its own state object while sharing the same action.
 */
package app.media;

import com.google.android.gms.internal.ads.y51;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ActionInvoker extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 $action;

    public ActionInvoker(Function0 arg2, Continuation continuation) {
        super(2, continuation);
        this.$action = arg2;
    }

    @Override
    public final Continuation create(Object arg2, Continuation arg3) {
        return new ActionInvoker(this.$action, ((Continuation)arg3));
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        return ((ActionInvoker)this.create(((CoroutineScope)arg1), ((Continuation)arg2))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object arg1) {
        CoroutineSingletons v0 = CoroutineSingletons.COROUTINE_SUSPENDED;
        y51.T0(arg1);
        // Any exception the action throws is not caught in invokeSuspend, so it reaches the
        // coroutine running this block.
        this.$action.invoke();
        return Unit.INSTANCE;
    }
}
