/*
 * Coroutine frame for AppBridge.parseSources that keeps the resumed value, a state label and a
 * FileInfo across suspension. invokeSuspend stores the value, sets label's sign bit and re-enters
 * parseSources with null arguments and this frame.
 */
package extractor;

import app.browser.FileInfo;
import app.core.AppBridge;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class CoverSuspendContinuation extends ContinuationImpl {
    public Object result;

    public int label;
    public FileInfo holder;
    public CoverSuspendContinuation(AppBridge arg, Continuation cont) {
        super(cont);
        owner = arg;
    }

    public final AppBridge owner;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.parseSources(null, null, this);
    }

}
