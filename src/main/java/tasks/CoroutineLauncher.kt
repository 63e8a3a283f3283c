package tasks

import coroutines.launchLowered
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * Holder of BuildersKt.launch$default for callers that name it CoroutineLauncher.launch (the
 * Compose members that share this name belong to the Compose layer).
 */
object CoroutineLauncher {
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: Int, block: Function2<*, *, *>, mask: Int): Job =
        launchLowered(scope, context, start, block, mask)

    /** Offset(x, y) of the geometry package. */
    @JvmStatic
    fun offset(x: Float, y: Float): androidx.compose.ui.geometry.Offset = androidx.compose.ui.geometry.Offset(x, y)
}
