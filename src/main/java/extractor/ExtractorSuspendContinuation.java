/*
 * Coroutine frame for ChineseVideoExtractor.extract that keeps the resumed value, a state label
 * and a FileInfo. On resumption it sets label's sign bit and calls extract again with a null
 * argument and itself.
 */
package extractor;

import app.browser.FileInfo;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ExtractorSuspendContinuation extends ContinuationImpl {
    public Object result;

    public int label;
    public FileInfo holder;
    public ExtractorSuspendContinuation(ChineseVideoExtractor arg, Continuation cont) {
        super(cont);
        owner = arg;
    }

    public final ChineseVideoExtractor owner;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.extract(null, this);
    }
}
