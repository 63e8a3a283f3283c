/*
 * Saves the state of a suspended ResolverSource.resolve call. label tracks the step, and request
 * and source keep values across the suspension; invokeSuspend stores the result and re-enters
 * resolve with this object.
 */
package extractor;

import app.browser.FileInfo;

public final class ResolveContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public final ResolverSource owner;
    public FileInfo request;
    public ResolverSource source;
    public Object result;

    public ResolveContinuation(ResolverSource resolverSource, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = resolverSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag the label so the owner resumes from this continuation's saved state.
        this.label |= Integer.MIN_VALUE;
        return this.owner.resolve(null, null, this);
    }
}
