package app.helpers

import androidx.compose.runtime.Composer
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.requireLayoutNode
import androidx.compose.ui.unit.Constraints

/**
 * Compose library helpers under the names the callers use: packed Constraints, the layout node of a
 * modifier node, popping a MutableVector, and composable lambda instances.
 */
object CursorUtils {
    /** Constraints(maxWidth, maxHeight) packed, min sizes 0; mask bit 1 / bit 3 leave maxWidth / maxHeight unbounded. */
    @JvmStatic
    fun packConstraints(maxWidth: Int, maxHeight: Int, mask: Int): Long =
        Constraints(
            minWidth = 0,
            maxWidth = if (mask and 2 != 0) Constraints.Infinity else maxWidth,
            minHeight = 0,
            maxHeight = if (mask and 8 != 0) Constraints.Infinity else maxHeight
        ).value

    /** The layout node that holds a modifier node. */
    @JvmStatic
    internal fun layoutNodeOf(node: DelegatableNode): LayoutNode = node.requireLayoutNode()

    /** Removes and returns the last element, or null for a missing or empty vector. */
    @JvmStatic
    fun <T : Any> popFrom(vector: MutableVector<T>?): T? =
        if (vector == null || vector.isEmpty()) null else vector.removeAt(vector.size - 1)

    /** composableLambdaInstance(key, tracked, block). */
    @JvmStatic
    fun composableLambda(key: Int, block: Any, tracked: Boolean): ComposableLambda = composableLambdaInstance(key, tracked, block)

    /** composableLambdaInstance(key, tracked, block). */
    @JvmStatic
    fun lambdaInstance(key: Int, block: Any, tracked: Boolean): ComposableLambda = composableLambdaInstance(key, tracked, block)

    /** composableLambda(composer, key, tracked = true, block): remembered in the composer. */
    @JvmStatic
    fun rememberLambda(composer: Composer, key: Int, block: Any): ComposableLambda = composableLambda(composer, key, true, block)
}
