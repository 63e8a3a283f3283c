package app.units

/** Compose library types under the names the code of this package uses. */
typealias PackedConstraints = androidx.compose.ui.unit.Constraints
