/*
 * Sets the CLICK_DOWNLOAD preference to true, as a suspend block over MutablePreferences that
 * DataStore's edit accepts. create wraps the preferences in a fresh instance, and invoke runs its
 * body right away with Unit.
 */
package app.download;

import com.google.android.gms.internal.ads.y51;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ClickDownloadFlagSetter extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object result;

    public ClickDownloadFlagSetter(Continuation cb) {
        super(2, cb);
    }

    @Override
    public final Continuation create(Object obj, Continuation cb) {
        ClickDownloadFlagSetter op2 = new ClickDownloadFlagSetter(cb);
        op2.result = obj;
        return op2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ClickDownloadFlagSetter) create((androidx.datastore.preferences.core.MutablePreferences) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The incoming value goes to y51.T0 before the write. The body then returns Unit directly,
        // so the block finishes in one call without suspending.
        y51.T0(obj);
        ((androidx.datastore.preferences.core.MutablePreferences) this.result).set(ClickKeys.CLICK_DOWNLOAD, Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
