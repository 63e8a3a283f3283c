/*
 * Holds one suspended ExtractCoroutine.extract call, tied at construction to the caller's
 * continuation; each resume stores the incoming value and calls extract again with this same
 * object.
 */
package extractor;

import app.browser.FileInfo;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import resolvers.ExtractCoroutine;

public final class ExtractContinuation2 extends ContinuationImpl {
    public FileInfo holder;
    public int label;
    public final ExtractCoroutine owner;
    public Object result;
    public Object state;

    public ExtractContinuation2(ExtractCoroutine extractCoroutine, Continuation continuation) {
        super(continuation);
        this.owner = extractCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Saved here before re-entry, because extract is called with null and this object, so it
        // gets the value through no other path.
        this.result = obj;
        // the high bit marks the next call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.owner.extract(null, this);
    }
}
