package constraints

/** Compose library types under the names the code of this package uses. */
typealias ConstrainedLayoutReference = androidx.constraintlayout.compose.ConstrainedLayoutReference
typealias HorizontalAnchor = androidx.constraintlayout.compose.ConstraintLayoutBaseScope.HorizontalAnchor
typealias ConstrainScope = androidx.constraintlayout.compose.ConstrainScope
