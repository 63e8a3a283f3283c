package units

/** Compose library types under the names the code of this package uses. */
typealias Density = androidx.compose.ui.unit.Density
typealias LayoutDirection = androidx.compose.ui.unit.LayoutDirection
typealias Constraints = androidx.compose.ui.unit.Constraints
