/*
 * Saves the state of a suspended VideoDownloadHelper.load call. label tracks the step, and key and
 * request hold values kept across the suspension; invokeSuspend stores the resumed result and
 * re-enters load with this object.
 */
package extractor;

import app.browser.FileInfo;
import app.video.download.VideoDownloadHelper;
import org.json.JSONException;

public final class LoadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public String key;
    public int label;
    public final VideoDownloadHelper owner;
    public FileInfo request;
    public Object result;

    public LoadContinuation(VideoDownloadHelper videoDownloadHelper, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = videoDownloadHelper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag the label so the owner resumes from this continuation's saved state.
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(null, this);
    }
}
