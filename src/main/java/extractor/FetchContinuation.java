/*
 * Saves the state of a suspended VideoExtractor.extract call so it can resume. label tracks the
 * step, and request and result hold values across the suspension; invokeSuspend re-enters extract
 * with this object.
 */
package extractor;

import app.browser.FileInfo;
import app.video.extract.VideoExtractor;

public final class FetchContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public final VideoExtractor owner;
    public FileInfo request;
    public Object result;

    public FetchContinuation(VideoExtractor videoExtractor, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = videoExtractor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag the label so the owner resumes from this continuation's saved state.
        this.label |= Integer.MIN_VALUE;
        return this.owner.extract(null, this);
    }
}
