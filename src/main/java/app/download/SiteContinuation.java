/*
 * Keeps the resume state for a suspended MediaFileManager.renameMedia call: result holds the
 * resumed value and label the step counter.
 */
package app.download;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SiteContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final MediaFileManager repository;

    public SiteContinuation(MediaFileManager repository, Continuation cb) {
        super(cb);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags resumption, as the usual coroutine convention expects, before
        // renameMedia is re-entered with this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.repository.renameMedia(null, null, null, this);
    }
}
