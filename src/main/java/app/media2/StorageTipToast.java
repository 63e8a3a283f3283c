package app.media2;

import android.content.Context;
import android.widget.Toast;

import com.google.android.gms.internal.ads.y51;

import hf.CoroutineScope;

import ke.Unit;

import video.downloader.xdownloader.pro.R;

/**
 * Coroutine body that shows the storage_space_tip string as a short toast.
 */
public final class StorageTipToast extends qe.h_2 implements we.BinaryAction {
    public final Context $context;

    public StorageTipToast(Context context, oe.Continuation2 continuation) {
        super(2, continuation);
        this.$context = context;
    }

    @Override
    public final oe.Continuation2 create(Object obj, oe.Continuation2 continuation) {
        return new StorageTipToast(this.$context, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The result of invokeSuspend is dropped, so invoke always returns Unit.
        StorageTipToast task = (StorageTipToast) create((CoroutineScope) scope, (oe.Continuation2) continuation);
        Unit unit = Unit.a;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        y51.T0(obj);
        // Toast needs a thread with a Looper, so this must be dispatched to one, such as the main
        // thread.
        Toast.makeText(this.$context, R.string.storage_space_tip, 0).show();
        return Unit.a;
    }
}
