package app.node

/** Compose library types under the names the code of this package uses. */
typealias DelegatingNode = androidx.compose.ui.node.DelegatingNode
