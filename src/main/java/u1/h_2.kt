/*
 * Exposes three library semantics action keys as static fields, so callers read these keys without
 * going through the SemanticsActions object.
 */
package u1

/** Static holder of semantics action keys (s = Dismiss, q = Expand, r = Collapse). */
object h_2 {
    @JvmField
    val s: androidx.compose.ui.semantics.SemanticsPropertyKey<androidx.compose.ui.semantics.AccessibilityAction<() -> Boolean>> = androidx.compose.ui.semantics.SemanticsActions.Dismiss

    @JvmField
    val q: androidx.compose.ui.semantics.SemanticsPropertyKey<androidx.compose.ui.semantics.AccessibilityAction<() -> Boolean>> = androidx.compose.ui.semantics.SemanticsActions.Expand

    @JvmField
    val r: androidx.compose.ui.semantics.SemanticsPropertyKey<androidx.compose.ui.semantics.AccessibilityAction<() -> Boolean>> = androidx.compose.ui.semantics.SemanticsActions.Collapse
}
