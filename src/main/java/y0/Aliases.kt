package y0

/** Compose library types under the names the code of this package uses. */
typealias d_2 = androidx.compose.ui.draw.CacheDrawScope
