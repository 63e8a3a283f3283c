package sa

import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Holder of static helpers the code calls as sa.l_2 (an R8 merge target): each member hands on to
 * the library function it stands for.
 */
object l_2 {
    /** stringResource(id), read in the given composer. */
    @JvmStatic
    fun Q(id: Int, composer: Composer): String = inComposer(composer) { stringResource(id) }

    /** CoroutineScope.launch(context, start, block); mask bit 1 = default context, bit 2 = default start. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun F(scope: CoroutineScope, context: CoroutineContext?, start: Int, block: Any, mask: Int): Job =
        scope.launch(
            if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context,
            if (mask and 2 != 0) CoroutineStart.DEFAULT else CoroutineStart.entries[start],
            block as suspend CoroutineScope.() -> Unit,
        )

    /** Offset(x, y) as its packed value. */
    @JvmStatic
    fun d(x: Float, y: Float): Long =
        (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)

    /** Offset.isSpecified of a packed offset. */
    @JvmStatic
    fun D(packed: Long): Boolean = packed != 0x7FC000007FC00000L

    @Suppress("UNCHECKED_CAST")
    private fun <T> inComposer(composer: Composer, block: @androidx.compose.runtime.Composable () -> T): T =
        (block as Function2<Composer, Int, T>).invoke(composer, 0)
}
