/*
 * Looks up one MediaInfo in a list by position and passes it to a callback, but only when its
 * isNew flag is set. invoke builds a new instance through create and runs invokeSuspend once;
 * nothing in the body suspends.
 */
package app.main;

import app.browser.MediaInfo;

import com.google.android.gms.internal.ads.y51;

import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ItemSelectCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int $index;
    public final List $items;
    public final Function1 $onSelect;

    public ItemSelectCoroutine(List list, int i, Function1 function1, Continuation continuation) {
        super(2, continuation);
        this.$items = list;
        this.$index = i;
        this.$onSelect = function1;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        // The copy keeps the same list, index and callback; only the continuation is new.
        int i = this.$index;
        Function1 function1 = this.$onSelect;
        return new ItemSelectCoroutine(this.$items, i, function1, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        ItemSelectCoroutine coroutine = (ItemSelectCoroutine) create((CoroutineScope) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        y51.T0(result);
        // The element is read when the coroutine runs, not when it is created, so a list changed
        // in between yields whatever now sits at $index; an index outside the list throws, and an
        // element that is not a MediaInfo fails the cast.
        MediaInfo mediaInfo = (MediaInfo) this.$items.get(this.$index);
        if (mediaInfo.isNew) {
            this.$onSelect.invoke(mediaInfo);
        }
        return Unit.INSTANCE;
    }
}
