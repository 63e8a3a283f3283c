package app.support;

import androidx.room.TransactionElement;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;

/** Reads Room's transaction element of a coroutine (its dispatcher), as CoroutinesRoom.createFlow does. */
public final class UiSupport {
    private UiSupport() {
    }

    /** The dispatcher of the running Room transaction, or null outside one. */
    public static ContinuationInterceptor inspect(CoroutineContext.Element element) {
        return element == null ? null : ((TransactionElement) element).getTransactionDispatcher$room_ktx_release();
    }
}
