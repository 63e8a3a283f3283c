@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui2

import androidx.compose.foundation.layout.BoxChildDataNode
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection

/** Box's child placement (BoxKt.placeInBox, private in the library) as the callers call it. */
object BoxLayout {
    /** Places [placeable] in a [boxWidth] x [boxHeight] box by the child's own alignment, else [alignment]. */
    @JvmStatic
    fun placeInBox(
        scope: Placeable.PlacementScope, placeable: Placeable, measurable: Measurable, layoutDirection: LayoutDirection,
        boxWidth: Int, boxHeight: Int, alignment: Alignment,
    ) {
        val childAlignment = (measurable.parentData as? BoxChildDataNode)?.alignment ?: alignment
        val position = childAlignment.align(IntSize(placeable.width, placeable.height), IntSize(boxWidth, boxHeight), layoutDirection)
        with(scope) { placeable.place(position) }
    }
}
