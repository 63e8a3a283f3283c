/*
 * Writes default values for five site flags, as a suspend block over MutablePreferences of the
 * shape DataStore's edit accepts. Each flag is set to true only when no value is stored yet, so
 * running the block again keeps the values already saved. create wraps the preferences in a fresh
 * instance, and invoke runs its body immediately.
 */
package app.download;

import com.google.android.gms.internal.ads.y51;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import util.CursorUtils;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

public final class SiteKeyDefaults extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object result;

    public SiteKeyDefaults(Continuation cb) {
        super(2, cb);
    }

    @Override
    public final Continuation create(Object obj, Continuation cb) {
        SiteKeyDefaults op2 = new SiteKeyDefaults(cb);
        op2.result = obj;
        return op2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SiteKeyDefaults) create((MutablePreferences) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        y51.T0(obj);
        MutablePreferences el = (MutablePreferences) this.result;

        // These names use the same "key_" plus suffix pattern that BooleanToggler builds. Once
        // this block has run, toggling a site turns it from true to false. Without these defaults,
        // BooleanToggler treats an absent key as false and its first toggle writes true.
        Preferences.Key xv = CursorUtils.booleanKey("key_XVideos");
        Preferences.Key xnxx = CursorUtils.booleanKey("key_XNXX");
        Preferences.Key ph = CursorUtils.booleanKey("key_Pornhub");
        Preferences.Key xh = CursorUtils.booleanKey("key_XHamster");
        Preferences.Key yx = CursorUtils.booleanKey("key_Yandex");

        // Enable each site unless a value is already stored
        if (el.get(xv) == null) el.set(xv, Boolean.TRUE);
        if (el.get(xnxx) == null) el.set(xnxx, Boolean.TRUE);
        if (el.get(ph) == null) el.set(ph, Boolean.TRUE);
        if (el.get(xh) == null) el.set(xh, Boolean.TRUE);
        if (el.get(yx) == null) el.set(yx, Boolean.TRUE);

        return Unit.INSTANCE;
    }
}
