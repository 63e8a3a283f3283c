@file:Suppress("UNCHECKED_CAST")

package app.coroutines

import coroutines.asyncLowered
import coroutines.launchLowered
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job

/**
 * Holder of kotlinx.coroutines builders under the callers' names: async = async$default,
 * startJob = launch$default, runOn/withContext = withContext.
 */
object CoroutineLauncher {
    @JvmStatic
    fun async(scope: CoroutineScope, context: CoroutineContext?, block: Function2<*, *, *>, mask: Int): Deferred<Any?> =
        asyncLowered(scope, context, block, mask)

    @JvmStatic
    fun startJob(scope: CoroutineScope, context: CoroutineContext?, start: Int, block: Function2<*, *, *>): Job =
        launchLowered(scope, context, start, block, 0)

    /** withContext(context, block); a block that is not a function is already the result. */
    @JvmStatic
    suspend fun runOn(context: CoroutineContext, block: Any?): Any? = kotlinx.coroutines.withContext(context) {
        if (block is Function2<*, *, *>) (block as suspend CoroutineScope.() -> Any?).invoke(this) else block
    }

    @JvmStatic
    suspend fun withContext(context: CoroutineContext, block: Function2<*, *, *>): Any? =
        kotlinx.coroutines.withContext(context, block as suspend CoroutineScope.() -> Any?)

    /** withContext(context) running the download settings sync (ConfigApplyJob's block). */
    internal suspend fun runOn(context: CoroutineContext, block: app.download.DownloadSyncCoroutine): Any? =
        kotlinx.coroutines.withContext(context) { block.sync() }

    /** async$default with a suspend block of the scope (FormatSheetCollector's fetch): its result type kept. */
    @JvmStatic
    @JvmName("asyncTyped")
    fun <T> async(scope: CoroutineScope, context: CoroutineContext?, block: suspend (CoroutineScope) -> T, mask: Int): Deferred<T> =
        asyncLowered(scope, context, block as Function2<*, *, *>, mask) as Deferred<T>

    /** launch of a plain suspend block (StartDownloadJob's first-download flag save). */
    @JvmStatic
    @JvmName("startBlock")
    fun startJob(scope: CoroutineScope, context: CoroutineContext?, start: Int, block: suspend () -> Unit): Job {
        val body: suspend CoroutineScope.() -> Unit = { block() }
        return launchLowered(scope, context, start, body as Function2<*, *, *>, 0)
    }
}
