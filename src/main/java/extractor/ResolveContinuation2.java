/*
 * Holds one suspended FetchFormatsCoroutine.fetchFormats call, with one FileInfo slot beside label
 * and result; each resume records the value and calls fetchFormats again with this same object.
 */
package extractor;

import app.browser.FileInfo;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import resolvers.FetchFormatsCoroutine;

public final class ResolveContinuation2 extends ContinuationImpl {
    public int label;
    public Object result;
    public final FetchFormatsCoroutine owner;
    public FileInfo state;

    public ResolveContinuation2(FetchFormatsCoroutine fetchFormatsCoroutine, Continuation continuation) {
        super(continuation);
        this.owner = fetchFormatsCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the high bit marks the next call as a resumption
        this.label |= Integer.MIN_VALUE;
        // Null stands in for the first argument, so fetchFormats gets its saved state only through
        // this continuation.
        return this.owner.fetchFormats(null, this);
    }
}
