package unit

/** Compose library types under the names the code of this package uses. */
typealias DpValue = androidx.compose.ui.unit.Dp
typealias ReadingDirection = androidx.compose.ui.unit.LayoutDirection
typealias Direction = androidx.compose.ui.unit.LayoutDirection
typealias PackedSize = androidx.compose.ui.unit.IntSize
typealias PackedIntOffset = androidx.compose.ui.unit.IntOffset
