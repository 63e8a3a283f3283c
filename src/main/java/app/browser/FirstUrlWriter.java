/*
 * Suspend lambda that sets the boolean preference named "first_url" followed by index to false;
 * with index 2, for example, it writes key "first_url2". create copies index into a new instance
 * and binds the received preferences object, invoke builds that instance and runs its body at
 * once, and invokeSuspend does the single write without suspending.
 */
package app.browser;

import com.google.android.gms.internal.ads.y51;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import helpers.CursorUtils;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class FirstUrlWriter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int index;
    public Object preferences;

    public FirstUrlWriter(int index, Continuation continuation) {
        super(2, continuation);
        this.index = index;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        FirstUrlWriter firstUrlWriter = new FirstUrlWriter(this.index, continuation);
        firstUrlWriter.preferences = obj;
        return firstUrlWriter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The cast requires a MutablePreferences argument; any other type throws
        // ClassCastException before anything is written.
        FirstUrlWriter firstUrlWriter = (FirstUrlWriter) create((MutablePreferences) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body's return value is ignored: invokeSuspend always returns Unit, so invoke can
        // return Unit directly.
        firstUrlWriter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        y51.T0(obj);
        MutablePreferences mutablePreferences = (MutablePreferences) this.preferences;
        Preferences.Key key = CursorUtils.booleanKey("first_url" + this.index);
        Boolean value = Boolean.FALSE;
        mutablePreferences.getClass();
        mutablePreferences.set(key, value);
        return Unit.INSTANCE;
    }
}
