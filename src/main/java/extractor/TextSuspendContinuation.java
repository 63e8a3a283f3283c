package extractor;

import app.browser.FileInfo;

import coroutines.ContinuationCallback;
import suspend.Continuation2;

/**
 * Saved frame for the owner's extract. It keeps holder and text across suspensions.
 */
public final class TextSuspendContinuation extends ContinuationCallback {
    public Object result;

    public int label;
    public FileInfo holder;
    public String text;
    public TextSuspendContinuation(TextExtractor arg, Continuation2 cont) {
        super(cont);
        owner = arg;
    }

    public final TextExtractor owner;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit flags a resume, so extract continues from label.
        this.label |= Integer.MIN_VALUE;
        return owner.extract(null, this);
    }
}
