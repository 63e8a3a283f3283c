package q1

/** ui.node types under the short names the lowered code uses. */
typealias h_2 = androidx.compose.ui.node.CompositionLocalConsumerModifierNode
typealias j_2 = androidx.compose.ui.node.DelegatingNode
typealias n1_2 = androidx.compose.ui.node.SemanticsModifierNode
typealias v_2 = androidx.compose.ui.node.LayoutModifierNode
typealias w0_2 = androidx.compose.ui.layout.IntrinsicMeasureScope
typealias z0_2 = androidx.compose.ui.node.ObserverModifierNode
