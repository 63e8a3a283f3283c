/*
 * Holds one suspended ApiVideoLoader.loadVideoInfo call, with public slots for a FileInfo, a url
 * string and one other object beside label and result; each resume re-enters loadVideoInfo with
 * this continuation.
 */
package extractor;

import app.browser.FileInfo;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import org.json.JSONException;

public final class ParseContinuation extends ContinuationImpl {
    public FileInfo holder;
    public int label;
    public final ApiVideoLoader owner;
    public Object result;
    public Object state;
    public String url;

    public ParseContinuation(ApiVideoLoader apiVideoLoader, Continuation continuation) {
        super(continuation);
        this.owner = apiVideoLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the high bit marks the next call as a resumption
        this.label |= Integer.MIN_VALUE;
        // All three ordinary arguments are null here, so anything the resumed call needs beyond
        // result has to be held in this object's fields already.
        return this.owner.loadVideoInfo(null, null, null, this);
    }
}
