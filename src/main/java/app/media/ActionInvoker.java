package app.media;

import com.google.android.gms.internal.ads.y51;

import base.Unit;
import continuation.Continuation;
import coroutine.CoroutineScope;
import functions.BinaryAction;
import functions.NullaryAction;
import intrinsics.CoroutineSingletons;
import lambda.SuspendLambda;

/**
 * Runs a plain callback inside a coroutine. The scope argument is ignored, and any exception from
 * the action propagates to the launcher.
 */
public final class ActionInvoker extends SuspendLambda implements BinaryAction {
    public final NullaryAction $action;

    public ActionInvoker(NullaryAction arg2, Continuation continuation) {
        this.$action = arg2;
        super(2, continuation);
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
        this.$action.invoke();
        return Unit.INSTANCE;
    }
}
