/*
 * Carries the suspended state of MediaExtractor.probeDuration. invokeSuspend stores the resumed
 * value in result, sets the top bit of label and calls probeDuration again with this object to
 * continue it.
 */
package app.media2;

// Continuation state for MediaExtractor.probeDuration
public final class MediaLoadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final MediaExtractor extractor;

    public MediaLoadContinuation(MediaExtractor mediaExtractor, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.extractor = mediaExtractor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.extractor.probeDuration(null, this);
    }
}
