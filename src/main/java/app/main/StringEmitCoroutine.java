/*
 * Reads the current string from a MutableState and hands it to a change callback. invoke builds a
 * new instance through create and runs invokeSuspend once; the body never suspends and returns
 * Unit.
 */
package app.main;

import com.google.android.gms.internal.ads.y51;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class StringEmitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 $onChange;
    public final MutableState $stateValue;

    /**
     * The constructor takes the state first and the callback last, the reverse of the field order;
     * create keeps that argument order.
     */
    public StringEmitCoroutine(MutableState mutableState, Continuation continuation, Function1 function1) {
        super(2, continuation);
        this.$onChange = function1;
        this.$stateValue = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        Function1 function1 = this.$onChange;
        return new StringEmitCoroutine(this.$stateValue, continuation, function1);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        StringEmitCoroutine coroutine = (StringEmitCoroutine) create((CoroutineScope) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        y51.T0(result);
        // The value is taken when the coroutine runs, so the callback gets the latest text rather
        // than the text at launch; a null state value reaches the callback as null.
        String str = (String) this.$stateValue.getValue();
        this.$onChange.invoke(str);
        return Unit.INSTANCE;
    }
}
