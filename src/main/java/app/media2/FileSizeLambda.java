/*
 * Suspending task that looks up the content length for one path. create copies $path into a new
 * instance for each run, and invoke creates that instance and runs it at once. invokeSuspend calls
 * MediaExtractor.fetchContentLength with a null second argument and boxes the result as a Long.
 */
package app.media2;

import com.google.android.gms.internal.ads.y51;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

public final class FileSizeLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final String $path;

    public FileSizeLambda(String str, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$path = str;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new FileSizeLambda(this.$path, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((FileSizeLambda) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        y51.T0(obj);
        MediaExtractor mediaExtractor = MediaExtractor.INSTANCE;
        long contentLength = MediaExtractor.fetchContentLength(this.$path, null);
        return new Long(contentLength);
    }
}
