package y0

/** Compose library types under the names the code of this package uses. */
typealias d_2 = androidx.compose.ui.draw.CacheDrawScope

/** The node of Modifier.drawWithCache (CacheDrawModifierNodeImpl is private to its file; this is its interface). */
typealias c_2 = androidx.compose.ui.draw.CacheDrawModifierNode
