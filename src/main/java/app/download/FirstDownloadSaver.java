/*
 * Marks FirstRunKeys.FIRST_DOWNLOAD as false, as a suspend block over MutablePreferences that
 * DataStore's edit accepts. invoke creates a fresh instance holding the preferences and runs its
 * body right away.
 */
package app.download;

import com.google.android.gms.internal.ads.y51;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class FirstDownloadSaver extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object result;

    public FirstDownloadSaver(Continuation cb) {
        super(2, cb);
    }

    @Override
    public final Continuation create(Object obj, Continuation cb) {
        FirstDownloadSaver op2 = new FirstDownloadSaver(cb);
        op2.result = obj;
        return op2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FirstDownloadSaver) create((androidx.datastore.preferences.core.MutablePreferences) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // y51.T0 handles the incoming value before the write. Running the block again just stores
        // false once more, and the block never suspends.
        y51.T0(obj);
        ((androidx.datastore.preferences.core.MutablePreferences) this.result).set(FirstRunKeys.FIRST_DOWNLOAD, Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
