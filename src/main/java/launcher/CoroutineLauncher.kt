package launcher

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.mutableFloatStateOf
import coroutines.launchLowered
import coroutines.withContextLowered
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * Holder of kotlinx.coroutines builders (launch$default, withContext) and Compose's
 * mutableFloatStateOf, as the callers name them. Arguments follow the call sites.
 */
object CoroutineLauncher {
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: Int, block: Function2<*, *, *>, mask: Int): Job =
        launchLowered(scope, context, start, block, mask)

    @JvmStatic
    @JvmName("launch\$default")
    fun launchDefault(scope: CoroutineScope, context: CoroutineContext?, start: Int, block: Function2<*, *, *>, mask: Int): Job =
        launchLowered(scope, context, start, block, mask)

    /** withContext(context, block) with the continuation given first. */
    @JvmStatic
    fun withContext(continuation: Continuation<*>, context: CoroutineContext, block: Function2<*, *, *>): Any? =
        withContextLowered(continuation, context, block)

    @JvmStatic
    fun mutableFloatStateOf(value: Float): MutableFloatState = androidx.compose.runtime.mutableFloatStateOf(value)
}
