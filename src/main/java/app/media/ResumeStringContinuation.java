/*
 * Suspension state for y51.s0 that holds a result, a label and a text string. On resume it sets
 * label's top bit and calls y51.s0 with null and itself, and it is built with a null completion.
 */
package app.media;

import com.google.android.gms.internal.ads.y51;

public final class ResumeStringContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public String text;

    protected ResumeStringContinuation() {
        super((kotlin.coroutines.Continuation) null);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return y51.s0(null, this);
    }
}
