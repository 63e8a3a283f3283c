/*
 * Carries the suspended state of VideoDownloadHelper.saveToGallery. invokeSuspend stores the
 * resumed value in result, sets the top bit of label and calls saveToGallery again, passing null,
 * null and 0 along with this object.
 */
package app.media2;

import app.video.download.VideoDownloadHelper;

// Continuation state for VideoDownloadHelper.saveToGallery
public final class RetryContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final VideoDownloadHelper helper;

    public RetryContinuation(VideoDownloadHelper videoDownloadHelper, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.helper = videoDownloadHelper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.helper.saveToGallery(null, null, 0, this);
    }
}
