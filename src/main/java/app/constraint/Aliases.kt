package app.constraint

/** Compose library types under the names the code of this package uses. */
typealias ConstraintScope = androidx.constraintlayout.compose.ConstrainScope
typealias ConstraintTarget = androidx.constraintlayout.compose.ConstrainedLayoutReference
