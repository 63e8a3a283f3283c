package app.node

/** Compose library types under the names the code of this package uses. */
typealias DelegatingNode = androidx.compose.ui.node.DelegatingNode
/** Compose UI's LayoutModifierNode, whose measure the intrinsic helpers run. */
typealias IntrinsicMeasurer = androidx.compose.ui.node.LayoutModifierNode
/** Compose UI's (internal) IntrinsicMinMax: Min or Max. */
internal typealias IntrinsicMinMax = androidx.compose.ui.layout.IntrinsicMinMax
/** Compose UI's (internal) IntrinsicWidthHeight: Width or Height. */
internal typealias IntrinsicDimension = androidx.compose.ui.layout.IntrinsicWidthHeight
