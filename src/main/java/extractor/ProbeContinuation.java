/*
 * Holds one suspended HtmlVideoExtractor.extractVideo call with one FileInfo slot; resuming stores
 * the value and re-enters extractVideo through this object.
 */
package extractor;

import app.browser.FileInfo;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ProbeContinuation extends ContinuationImpl {
    public int label;
    public final HtmlVideoExtractor owner;
    public Object result;
    public FileInfo state;

    public ProbeContinuation(HtmlVideoExtractor htmlVideoExtractor, Continuation continuation) {
        super(continuation);
        this.owner = htmlVideoExtractor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the high bit marks the next call as a resumption
        this.label |= Integer.MIN_VALUE;
        // The original argument is passed as null, so extractVideo receives only this
        // continuation.
        return this.owner.extractVideo(null, this);
    }
}
