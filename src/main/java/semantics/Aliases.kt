package semantics

/** Compose library types under the names the code of this package uses. */
typealias SemanticsConfig = androidx.compose.ui.semantics.SemanticsConfiguration

/** The receiver of a `Modifier.semantics { }` block. */
typealias SemanticsReceiver = androidx.compose.ui.semantics.SemanticsPropertyReceiver
