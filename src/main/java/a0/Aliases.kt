package a0

/** The node whose layout coordinates give the default bring-into-view bounds (a DelegatableNode). */
typealias f_2 = androidx.compose.ui.node.DelegatableNode
