/*
 * Saves the state of a suspended VideoDownloadHelper.query call; invokeSuspend stores the value it
 * is resumed with in result, sets the high bit of label and re-enters query with this object.
 */
package extractor;

import app.video.download.VideoDownloadHelper;

public final class SuspendCallContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public final VideoDownloadHelper owner;
    public Object result;

    public SuspendCallContinuation(VideoDownloadHelper videoDownloadHelper, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = videoDownloadHelper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag the label so the owner resumes from this continuation's saved state.
        this.label |= Integer.MIN_VALUE;
        return this.owner.query(null, this);
    }
}
