package app.node

import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.node.NodeMeasuringIntrinsics

/** The MeasureBlock view of a LayoutModifierNode (the library's LayoutModifierNode.minIntrinsicWidth lambda); [kind] is R8's merge tag. */
@Suppress("UNUSED_PARAMETER")
internal fun FixedMeasurer(measurer: LayoutModifierNode, kind: Int): NodeMeasuringIntrinsics.MeasureBlock =
    NodeMeasuringIntrinsics.MeasureBlock { measurable, constraints -> with(measurer) { measure(measurable, constraints) } }
