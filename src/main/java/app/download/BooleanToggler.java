/*
 * Flips one stored boolean preference whose key is "key_" plus a caller-given suffix. The class is
 * a suspend block over MutablePreferences, the form DataStore's edit accepts. create copies the
 * suffix into a fresh instance that holds the preferences in result, and invoke runs that
 * instance's body at once.
 */
package app.download;

import com.google.android.gms.internal.ads.y51;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import util.CursorUtils;

public final class BooleanToggler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String suffix;
    public Object result;

    public BooleanToggler(String suffix, Continuation cb) {
        super(2, cb);
        this.suffix = suffix;
    }

    @Override
    public final Continuation create(Object obj, Continuation cb) {
        BooleanToggler op2 = new BooleanToggler(this.suffix, cb);
        op2.result = obj;
        return op2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BooleanToggler) create((androidx.datastore.preferences.core.MutablePreferences) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        y51.T0(obj);
        androidx.datastore.preferences.core.MutablePreferences el = (androidx.datastore.preferences.core.MutablePreferences) this.result;
        // The name follows the same "key_" pattern that SiteKeyDefaults writes, so a matching
        // suffix flips one of those flags.
        androidx.datastore.preferences.core.Preferences.Key key = CursorUtils.booleanKey("key_" + this.suffix);
        Boolean bool = (Boolean) el.get(key);
        // An absent value counts as false. With suffix "abc" and nothing stored, the first run
        // writes true under "key_abc" and the next run writes false.
        boolean enabled = bool != null ? bool.booleanValue() : false;
        el.set(key, !enabled);
        return Unit.INSTANCE;
    }
}
