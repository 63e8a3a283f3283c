/*
 * Saves MediaExtractor.parseTsSegments across suspensions. L$0 to L$2 and Z$0 keep the extractor,
 * a string, a list and a flag between steps. invokeSuspend stores the resumed value, sets the top
 * bit of label and calls parseTsSegments again with this object.
 */
package app.media2;

import java.util.ArrayList;

// Continuation state for MediaExtractor.parseTsSegments
public final class ExtractContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public MediaExtractor L$0;
    public String L$1;
    public ArrayList L$2;
    public boolean Z$0;
    public Object result;
    public int label;
    public final MediaExtractor extractor;

    public ExtractContinuation(MediaExtractor mediaExtractor, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.extractor = mediaExtractor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.extractor.parseTsSegments(null, false, null, this);
    }
}
