/*
 * Keeps the resume state for a suspended MediaFileManager.deleteMediaFiles call: result holds the
 * resumed value and label the step counter.
 */
package app.download;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SiteListContinuation extends ContinuationImpl {
    /**
     * A List slot kept beside result and label. invokeSuspend does not touch it.
     */
    public List sites;
    public Object result;
    public int label;
    public final MediaFileManager repository;

    public SiteListContinuation(MediaFileManager repository, Continuation cb) {
        super(cb);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption, by the usual coroutine convention, before
        // deleteMediaFiles is called again with this object.
        this.label |= Integer.MIN_VALUE;
        return this.repository.deleteMediaFiles(null, null, this);
    }
}
