package androidx.compose.ui.node

/** Compose UI's layout tree node under the short name the merged lambdas cast to (x = nodes, y = layoutDelegate). */
internal typealias a_2 = LayoutNode
