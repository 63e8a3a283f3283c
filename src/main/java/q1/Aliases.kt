package q1

/** ui.node types under the short names the lowered code uses. */
typealias h_2 = androidx.compose.ui.node.CompositionLocalConsumerModifierNode
typealias j_2 = androidx.compose.ui.node.DelegatingNode
typealias n1_2 = androidx.compose.ui.node.SemanticsModifierNode
typealias v_2 = androidx.compose.ui.node.LayoutModifierNode
typealias w0_2 = androidx.compose.ui.layout.IntrinsicMeasureScope
typealias z0_2 = androidx.compose.ui.node.ObserverModifierNode

/** A layout node's measure/layout state (LayoutNodeLayoutDelegate). */
internal typealias i0_2 = androidx.compose.ui.node.LayoutNodeLayoutDelegate

/** The main measure pass of a layout delegate (LayoutNodeLayoutDelegate.MeasurePassDelegate). */
internal typealias g0_2 = androidx.compose.ui.node.LayoutNodeLayoutDelegate.MeasurePassDelegate
