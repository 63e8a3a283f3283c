/*
 * Carries resumption state for MediaSearchViewModel.searchMedia: on resume it stores the delivered
 * result, flags labelIndex and calls searchMedia again with null and itself.
 */
package app.main;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public MediaSearchViewModel loader;
    public Object result;
    public int labelIndex;
    public final MediaSearchViewModel source;

    public SuspendContinuation(MediaSearchViewModel source, Continuation continuation) {
        super(continuation);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks the call as a resumption
        this.labelIndex |= Integer.MIN_VALUE;
        return this.source.searchMedia(null, this);
    }
}
