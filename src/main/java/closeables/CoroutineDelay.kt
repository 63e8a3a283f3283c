package closeables

import java.io.Closeable

/** Holder of kotlin.io's closeFinally for callers that name it CoroutineDelay.closeFinally. */
object CoroutineDelay {
    @JvmStatic
    fun closeFinally(closeable: Closeable?, cause: Throwable?) {
        when {
            closeable == null -> {}
            cause == null -> closeable.close()
            else -> try {
                closeable.close()
            } catch (closeException: Throwable) {
                cause.addSuppressed(closeException)
            }
        }
    }
}
