/*
 * Suspension state for DownloadRecovery.recover. Besides the result and label, it keeps the
 * recovery, state, list, session and two MediaInfo values across suspension points, and on resume
 * it re-enters recover with null arguments and itself.
 */
package app.media;

public final class LoadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final DownloadRecovery repository;
    public Object result;
    public int label;
    public DownloadRecovery recovery;
    public Object state;
    public Object list;
    public Object session;
    public app.browser.MediaInfo primary;
    public app.browser.MediaInfo secondary;

    public LoadContinuation(DownloadRecovery owner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.repository = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.recover(null, null, this);
    }
}
