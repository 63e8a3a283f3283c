/*
 * Coroutine frame for the owning extractor's extractVideo that keeps the resumed value, a state
 * label, an Iterator and a current value across suspension. invokeSuspend sets label's sign bit
 * and re-enters extractVideo with null and this frame.
 */
package extractor;

import java.util.Iterator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ObjectSuspendContinuation extends ContinuationImpl {
    public Object result;

    public int label;
    public Iterator iterator;
    public Object value;

    public ObjectSuspendContinuation(XvideosExtractor arg, Continuation cont) {
        super(cont);
        owner = arg;
    }

    public final XvideosExtractor owner;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.extractVideo(null, this);
    }
}
