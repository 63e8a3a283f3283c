package a1

/** Compose library types under the names the code of this package uses. */
typealias d_2 = androidx.compose.ui.geometry.Rect
typealias c_2 = androidx.compose.ui.geometry.Offset
