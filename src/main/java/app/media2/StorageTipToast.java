/*
 * Suspending task that shows the storage_space_tip message as a short toast for $context. invoke
 * builds a fresh instance through create, runs invokeSuspend once, ignores its result and returns
 * Unit. Nothing in the task suspends.
 */
package app.media2;

import android.content.Context;
import android.widget.Toast;

import com.google.android.gms.internal.ads.y51;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import video.downloader.xdownloader.pro.R;

public final class StorageTipToast extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Context $context;

    public StorageTipToast(Context context, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$context = context;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new StorageTipToast(this.$context, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        StorageTipToast task = (StorageTipToast) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        y51.T0(obj);
        // Duration 0 is Toast.LENGTH_SHORT. Toast.makeText needs a thread with a Looper, so the
        // scope running this task must dispatch to such a thread, for example the main thread.
        Toast.makeText(this.$context, R.string.storage_space_tip, 0).show();
        return Unit.INSTANCE;
    }
}
