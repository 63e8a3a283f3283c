package geometry

/** Compose library types under the names the code of this package uses. */
typealias Rect = androidx.compose.ui.geometry.Rect
typealias LayoutDirection = androidx.compose.ui.unit.LayoutDirection
typealias Offset = androidx.compose.ui.geometry.Offset
typealias OffsetValue = androidx.compose.ui.unit.IntOffset
