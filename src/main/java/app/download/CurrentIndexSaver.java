/*
 * Stores a captured int under ClickKeys.CURRENT_INDEX, as a suspend block over MutablePreferences
 * of the shape DataStore's edit takes. invoke creates a fresh instance holding the preferences and
 * runs it at once.
 */
package app.download;

import com.google.android.gms.internal.ads.y51;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class CurrentIndexSaver extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int index;
    public Object result;

    public CurrentIndexSaver(int i, Continuation cb) {
        super(2, cb);
        this.index = i;
    }

    @Override
    public final Continuation create(Object obj, Continuation cb) {
        // The index passes to the new instance, so every run of this block writes the same value
        // that was captured at construction.
        CurrentIndexSaver op2 = new CurrentIndexSaver(this.index, cb);
        op2.result = obj;
        return op2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CurrentIndexSaver) create((androidx.datastore.preferences.core.MutablePreferences) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // y51.T0 receives the incoming value first, and the write then completes in the same call.
        y51.T0(obj);
        ((androidx.datastore.preferences.core.MutablePreferences) this.result).set(ClickKeys.CURRENT_INDEX, new Integer(this.index));
        return Unit.INSTANCE;
    }
}
