/*
 * Holds one suspended NoodleExtractor call, with slots for a FileInfo and one other object beside
 * label and result; each resume stores the value and re-enters the method named in invokeSuspend.
 */
package extractor;

import app.browser.FileInfo;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class LoadContinuation2 extends ContinuationImpl {
    public FileInfo holder;
    public int label;
    public final NoodleExtractor owner;
    public Object result;
    public Object state;

    public LoadContinuation2(NoodleExtractor nmcorpResolver, Continuation continuation) {
        super(continuation);
        this.owner = nmcorpResolver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the high bit marks the next call as a resumption
        this.label |= Integer.MIN_VALUE;
        // The first argument comes back as null, so the resumed call works only from this
        // continuation's fields.
        return this.owner.extractYandex(null, this);
    }
}
