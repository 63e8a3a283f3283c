package app.channel;

import androidx.room.TransactionElement;

import kotlin.coroutines.CoroutineContext;

/** Room's coroutine-context element of a running transaction (TransactionElement, internal to Kotlin callers): its key. */
public final class QueryContextElement {
    private QueryContextElement() {
    }

    /** TransactionElement.Key. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static final CoroutineContext.Key<CoroutineContext.Element> Key = (CoroutineContext.Key) TransactionElement.Key;
}
