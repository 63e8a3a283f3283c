package u1

/** Compose library types under the names the code of this package uses. */
typealias s_2 = androidx.compose.ui.semantics.SemanticsPropertyReceiver
typealias i_2 = androidx.compose.ui.semantics.SemanticsConfiguration
typealias a_2<T> = androidx.compose.ui.semantics.AccessibilityAction<T>
