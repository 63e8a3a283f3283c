package relocation

import androidx.compose.foundation.relocation.BringIntoViewResponderNode
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates

/** The static helper of BringIntoViewResponderNode (its private bringChildIntoView$localRect). */
internal object BringIntoViewNodes {
    /** The child's bounds in the node's own coordinates, or null when the node is not attached. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun localRect(node: BringIntoViewResponderNode, childCoordinates: LayoutCoordinates, boundsProvider: () -> Any?): Rect? {
        val method = BringIntoViewResponderNode::class.java.getDeclaredMethod(
            "access\$bringChildIntoView\$localRect",
            BringIntoViewResponderNode::class.java, LayoutCoordinates::class.java, Function0::class.java,
        )
        return method.invoke(null, node, childCoordinates, boundsProvider as () -> Rect?) as Rect?
    }
}
