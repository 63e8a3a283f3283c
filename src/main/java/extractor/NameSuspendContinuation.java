/*
 * Coroutine frame for the owning extractor's extract. Across suspension it keeps the resumed
 * value, a state label, an Iterator, a FileInfo and a name string. invokeSuspend sets label's sign
 * bit and re-enters extract with a null argument and this frame.
 */
package extractor;

import app.browser.FileInfo;

import java.util.Iterator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class NameSuspendContinuation extends ContinuationImpl {
    public Object result;

    public int label;
    public Iterator iterator;
    public FileInfo holder;
    public String name;
    public NameSuspendContinuation(PornhubExtractor arg, Continuation cont) {
        super(cont);
        owner = arg;
    }

    public final PornhubExtractor owner;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.extract(null, this);
    }
}
