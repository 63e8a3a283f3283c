/*
 * Holds the suspended state of DownloadRecovery.save, meaning the resumed result, the label, and
 * the page and url it keeps. When resumed, it sets label's top bit and re-enters save with null
 * arguments and itself.
 */
package app.media;

public final class CacheSaveContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final DownloadRecovery repository;
    public Object result;
    public int label;
    public app.browser.FileFormat page;
    public String url;

    public CacheSaveContinuation(DownloadRecovery recovery, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.repository = recovery;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.save(null, null, this);
    }
}
