package extractor;

import app.browser.FileInfo;

import coroutines.ContinuationCallback;
import suspend.Continuation2;

/**
 * Saved frame for the owner's extract. Holder and label survive each suspension.
 */
public final class ExtractorSuspendContinuation extends ContinuationCallback {
    public Object result;

    public int label;
    public FileInfo holder;
    public ExtractorSuspendContinuation(ChineseVideoExtractor arg, Continuation2 cont) {
        super(cont);
        owner = arg;
    }

    public final ChineseVideoExtractor owner;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit flags a resume, so extract continues from label.
        this.label |= Integer.MIN_VALUE;
        return owner.extract(null, this);
    }
}
