/*
 * Writes a captured int under FirstRunKeys.ENGINE_INDEX, as a suspend block over
 * MutablePreferences that DataStore's edit accepts. invoke builds a fresh instance holding the
 * preferences and runs its body immediately.
 */
package app.download;

import com.google.android.gms.internal.ads.y51;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class EngineIndexSaver extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int index;
    public Object result;

    public EngineIndexSaver(int i, Continuation cb) {
        super(2, cb);
        this.index = i;
    }

    @Override
    public final Continuation create(Object obj, Continuation cb) {
        // The index is copied into the new instance, so each run stores the value given when this
        // block was made.
        EngineIndexSaver op2 = new EngineIndexSaver(this.index, cb);
        op2.result = obj;
        return op2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((EngineIndexSaver) create((androidx.datastore.preferences.core.MutablePreferences) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // y51.T0 gets the incoming value before the write, which finishes in this same call.
        y51.T0(obj);
        ((androidx.datastore.preferences.core.MutablePreferences) this.result).set(FirstRunKeys.ENGINE_INDEX, new Integer(this.index));
        return Unit.INSTANCE;
    }
}
