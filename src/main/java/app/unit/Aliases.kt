package app.unit

/** Compose library types under the names the code of this package uses. */
typealias Constraints = androidx.compose.ui.unit.Constraints
typealias OffsetValue = androidx.compose.ui.unit.IntSize
