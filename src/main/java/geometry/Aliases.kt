package geometry

/** Compose library types under the names the code of this package uses. */
typealias Rect = androidx.compose.ui.geometry.Rect
