package support

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.intercepted

/** Holder of kotlin's Continuation.intercepted() for callers that name it DbQueryUtils.intercepted. */
object DbQueryUtils {
    @JvmStatic
    fun intercepted(continuation: Continuation<Any?>): Continuation<Any?> = continuation.intercepted()
}
