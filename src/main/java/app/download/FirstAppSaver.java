/*
 * Marks FirstRunKeys.FIRST_APP as false, as a suspend block over MutablePreferences of the form
 * DataStore's edit takes. invoke wraps the preferences in a new instance and runs it at once.
 */
package app.download;

import com.google.android.gms.internal.ads.y51;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class FirstAppSaver extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object result;

    public FirstAppSaver(Continuation cb) {
        super(2, cb);
    }

    @Override
    public final Continuation create(Object obj, Continuation cb) {
        FirstAppSaver op2 = new FirstAppSaver(cb);
        op2.result = obj;
        return op2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FirstAppSaver) create((androidx.datastore.preferences.core.MutablePreferences) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // y51.T0 sees the incoming value first. The body returns Unit without suspending, so
        // repeated runs simply write false again.
        y51.T0(obj);
        ((androidx.datastore.preferences.core.MutablePreferences) this.result).set(FirstRunKeys.FIRST_APP, Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
