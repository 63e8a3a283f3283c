/*
 * Coroutine frame for TextExtractor.extract that keeps the resumed value, a state label, a
 * FileInfo and a text string. On resumption it sets label's sign bit and re-enters extract with
 * null and itself.
 */
package extractor;

import app.browser.FileInfo;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class TextSuspendContinuation extends ContinuationImpl {
    public Object result;

    public int label;
    public FileInfo holder;
    public String text;
    public TextSuspendContinuation(TextExtractor arg, Continuation cont) {
        super(cont);
        owner = arg;
    }

    public final TextExtractor owner;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.extract(null, this);
    }
}
