package support

import androidx.compose.runtime.Composer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** stringResource in the given composer, and BuildersKt.launch$default with the callers' arguments. */
object UiSupport {
    @JvmStatic
    fun stringResource(id: Int, composer: Composer): String = compose.ComposeUtils.stringResource(id, composer)

    /** launch(scope, context, start, block, defaultsMask): mask bit 1 = default context, bit 2 = default start. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: Int, block: Any, mask: Int): Job {
        val ctx = if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context
        val startMode = if (mask and 2 != 0) kotlinx.coroutines.CoroutineStart.DEFAULT else kotlinx.coroutines.CoroutineStart.entries[start]
        return scope.launch(ctx, startMode, block as suspend CoroutineScope.() -> Unit)
    }
}
