package semantics

/** Compose library types under the names the code of this package uses. */
typealias SemanticsConfig = androidx.compose.ui.semantics.SemanticsConfiguration
