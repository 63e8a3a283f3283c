package app.download;

import com.google.android.gms.internal.ads.y51;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import util.CursorUtils;
import x3.a_2;
import x3.d_2;

/**
 * Suspend block that seeds each site flag with true on first run.
 */
public final class SiteKeyDefaults extends SuspendLambda implements Function2 {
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
        return ((SiteKeyDefaults) create((a_2) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        y51.T0(obj);
        // The receiver passed to create is the editable preferences object.
        a_2 el = (a_2) this.result;

        // Key names follow the "key_" + suffix form that BooleanToggler builds, so toggles and
        // defaults address the same entries.
        d_2 xv = CursorUtils.booleanKey("key_XVideos");
        d_2 xnxx = CursorUtils.booleanKey("key_XNXX");
        d_2 ph = CursorUtils.booleanKey("key_Pornhub");
        d_2 xh = CursorUtils.booleanKey("key_XHamster");
        d_2 yx = CursorUtils.booleanKey("key_Yandex");

        // Enable each site unless a value is already stored
        if (el.a(xv) == null) el.d(xv, Boolean.TRUE);
        if (el.a(xnxx) == null) el.d(xnxx, Boolean.TRUE);
        if (el.a(ph) == null) el.d(ph, Boolean.TRUE);
        if (el.a(xh) == null) el.d(xh, Boolean.TRUE);
        if (el.a(yx) == null) el.d(yx, Boolean.TRUE);

        return Unit.INSTANCE;
    }
}
