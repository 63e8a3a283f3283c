package app.media2;

import com.google.android.gms.internal.ads.y51;

import hf.CoroutineScope;

import ke.Unit;

/**
 * Coroutine body that returns fetchContentLength's result for $path.
 */
public final class FileSizeLambda extends qe.h_2 implements we.BinaryAction {
    public final String $path;

    public FileSizeLambda(String str, oe.Continuation2 continuation) {
        super(2, continuation);
        this.$path = str;
    }

    @Override
    public final oe.Continuation2 create(Object obj, oe.Continuation2 continuation) {
        return new FileSizeLambda(this.$path, continuation);
    }

    /**
     * Each invoke runs a copy made by create with the same path, so one instance can be started
     * more than once.
     */
    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((FileSizeLambda) create((CoroutineScope) scope, (oe.Continuation2) continuation)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        y51.T0(obj);
        MediaExtractor mediaExtractor = MediaExtractor.INSTANCE;
        long contentLength = MediaExtractor.fetchContentLength(this.$path, null);
        return new Long(contentLength);
    }
}
