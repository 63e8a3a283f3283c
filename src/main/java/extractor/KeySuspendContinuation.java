/*
 * Coroutine frame for VideoDownloadHelper.fetchDoodVideos that keeps the resumed value, a state
 * label, a FileInfo and a key string across suspension. invokeSuspend sets label's sign bit and
 * re-enters fetchDoodVideos with null arguments and itself.
 */
package extractor;

import app.browser.FileInfo;
import app.video.download.VideoDownloadHelper;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class KeySuspendContinuation extends ContinuationImpl {
    public Object result;

    public int label;
    public FileInfo holder;
    public String key;
    public KeySuspendContinuation(VideoDownloadHelper arg, Continuation cont) {
        super(cont);
        owner = arg;
    }

    public final VideoDownloadHelper owner;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.fetchDoodVideos(null, null, this);
    }
}
