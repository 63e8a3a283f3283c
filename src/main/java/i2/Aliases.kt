package i2

/** ui.unit types under the short names the lowered code uses. */
typealias l_2 = androidx.compose.ui.unit.LayoutDirection
typealias k_2 = androidx.compose.ui.unit.IntSize
typealias i_2 = androidx.compose.ui.unit.IntOffset
