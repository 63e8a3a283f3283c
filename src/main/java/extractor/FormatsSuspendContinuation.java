/*
 * Coroutine frame for the owning extractor's extractVideo. Besides the resumed value, a state
 * label and a FileInfo, it keeps an Iterator across suspension. invokeSuspend sets label's sign
 * bit and re-enters extractVideo with a null argument and this frame.
 */
package extractor;

import app.browser.FileInfo;

import java.util.Iterator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class FormatsSuspendContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public FileInfo holder;
    public Iterator iterator;
    public FormatsSuspendContinuation(XnxxExtractor arg, Continuation cont) {
        super(cont);
        owner = arg;
    }

    public final XnxxExtractor owner;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.extractVideo(null, this);
    }
}
