/*
 * Saves MediaExtractor.fetchPageSource across suspensions. L$0 and L$1 keep two strings, Z$0 a
 * flag, and I$0 and I$1 two ints between steps. invokeSuspend stores the resumed value, sets the
 * top bit of label and calls fetchPageSource again with this object.
 */
package app.media2;

// Continuation state for MediaExtractor.fetchPageSource
public final class ResolveContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public String L$0;
    public String L$1;
    public boolean Z$0;
    public int I$0;
    public int I$1;
    public Object result;
    public int label;
    public final MediaExtractor extractor;

    public ResolveContinuation(MediaExtractor mediaExtractor, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.extractor = mediaExtractor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.extractor.fetchPageSource(null, false, null, this);
    }
}
