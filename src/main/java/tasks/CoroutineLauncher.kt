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

    /**
     * Popup's content stack (SimpleStack, private in the library) lowered: every child is measured
     * with the incoming constraints and placed at the origin; the stack takes the largest size.
     */
    @JvmStatic
    fun contentBox(modifier: androidx.compose.ui.Modifier, content: Function2<*, *, *>, composer: androidx.compose.runtime.Composer?, changed: Int, default: Int) {
        @Suppress("UNCHECKED_CAST")
        val children = content as Function2<androidx.compose.runtime.Composer, Int, Unit>
        val body: @androidx.compose.runtime.Composable () -> Unit = {
            androidx.compose.ui.layout.Layout(
                content = { children.invoke(androidx.compose.runtime.currentComposer, 0) },
                modifier = modifier,
            ) { measurables, constraints ->
                val placeables = measurables.map { it.measure(constraints) }
                val width = placeables.maxOfOrNull { it.width } ?: 0
                val height = placeables.maxOfOrNull { it.height } ?: 0
                layout(width, height) { placeables.forEach { it.placeRelative(0, 0) } }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as Function2<androidx.compose.runtime.Composer, Int, Unit>).invoke(composer!!, changed and 1)
    }
}
