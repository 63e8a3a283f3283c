/*
 * Coroutine frame for the owning extractor's extractVideo. Across suspension it keeps a JSONArray
 * with its length and a current index, plus a FileInfo. The resumed value goes into item rather
 * than a result field. invokeSuspend sets label's sign bit and calls extractVideo with null and
 * this frame.
 */
package extractor;

import app.browser.FileInfo;

import org.json.JSONArray;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class JsonArraySuspendContinuation extends ContinuationImpl {
    public Object item;

    public int label;
    public JSONArray array;
    public int length;
    public int index;
    public FileInfo holder;
    public JsonArraySuspendContinuation(DailymotionExtractor arg, Continuation cont) {
        super(cont);
        owner = arg;
    }

    public final DailymotionExtractor owner;

    @Override
    public final Object invokeSuspend(Object result) {
        this.item = result;
        this.label |= Integer.MIN_VALUE;
        return owner.extractVideo(null, this);
    }
}
