/*
 * Saves MediaExtractor.parseHlsVariants across suspensions. L$0, L$1 and L$2 keep the extractor, a
 * LinkedHashMap and a string between steps. invokeSuspend stores the resumed value, sets the top
 * bit of label and calls parseHlsVariants again with this object.
 */
package app.media2;

import java.util.LinkedHashMap;

// Continuation state for MediaExtractor.parseHlsVariants
public final class HeadersContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public MediaExtractor L$0;
    public LinkedHashMap L$1;
    public String L$2;
    public Object result;
    public int label;
    public final MediaExtractor extractor;

    public HeadersContinuation(MediaExtractor mediaExtractor, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.extractor = mediaExtractor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.extractor.parseHlsVariants(null, null, this);
    }
}
