package app.browser;

import com.google.android.gms.internal.ads.y51;

import callbacks.Continuation2;

import common.Unit;

import continuations.SuspendingBlock;

import functions.BinaryAction;

import helpers.CursorUtils;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import suspension.CoroutineSingletons;

/**
 * Preference edit that sets the boolean "first_url" + index to false; for index 2 the key is
 * "first_url2".
 */
public final class FirstUrlWriter extends SuspendingBlock implements BinaryAction {
    public final int index;
    public Object preferences;

    public FirstUrlWriter(int index, Continuation2 continuation) {
        super(2, continuation);
        this.index = index;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        FirstUrlWriter firstUrlWriter = new FirstUrlWriter(this.index, continuation);
        firstUrlWriter.preferences = obj;
        return firstUrlWriter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke builds a fresh copy bound to the given preferences and runs its body at once. The
        // body never suspends, so Unit is returned directly.
        FirstUrlWriter firstUrlWriter = (FirstUrlWriter) create((MutablePreferences) obj, (Continuation2) obj2);
        Unit unit = Unit.INSTANCE;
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
