package app.launcher

import coroutines.asyncLowered
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred

/**
 * Holder of BuildersKt.async$default for callers that name it CoroutineLauncher.start; its one
 * caller awaits file sizes, so the result is typed Deferred<Long>.
 */
@Suppress("UNCHECKED_CAST")
object CoroutineLauncher {
    @JvmStatic
    fun start(scope: CoroutineScope, context: CoroutineContext?, block: Function2<*, *, *>, mask: Int): Deferred<Long> =
        asyncLowered(scope, context, block, mask) as Deferred<Long>
}
