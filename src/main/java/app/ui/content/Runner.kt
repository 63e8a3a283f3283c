package app.ui.content

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Holder of kotlinx.coroutines.withContext for callers that name it Runner.run(context, block, continuation). */
object Runner {
    /** withContext(context, block) resumed through [continuation]; returns its value or COROUTINE_SUSPENDED. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun run(context: CoroutineContext, block: Function2<Any?, Any?, Any?>, continuation: Continuation<Any?>): Any? {
        val call: suspend () -> Any? = { withContext(context, block as suspend CoroutineScope.() -> Any?) }
        return call.startCoroutineUninterceptedOrReturn(continuation)
    }
}
