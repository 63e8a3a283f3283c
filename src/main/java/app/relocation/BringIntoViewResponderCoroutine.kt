/*
 * Passes a bounds request up to the parent of node, falling back to defaultParent when no
 * modifier-local parent is provided. It does nothing while node has no layout coordinates.
 */
package app.relocation

import androidx.compose.ui.geometry.Rect
import kotlinx.coroutines.CoroutineScope

/**
 * Forwards the request to the parent of [node].
 */
class BringIntoViewResponderNode(
    val node: BringIntoViewResponderModifierNode,
    val boundsProvider: () -> Rect?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val parent = with(node) { ModifierLocalBringIntoViewParent.current } ?: node.defaultParent
        val coordinates = node.layoutCoordinates ?: return
        parent.bringChildIntoView(coordinates, boundsProvider)
    }
}
