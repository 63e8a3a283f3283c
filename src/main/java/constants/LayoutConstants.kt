package constants

/** Library constants (alignments, arrangements, the empty Modifier, scope instances, the empty slot marker) under the names the callers use. */
object LayoutConstants {
    @JvmField
    val EMPTY: Any = androidx.compose.runtime.Composer.Empty

    @JvmField
    val COLUMN_ALIGNMENT: androidx.compose.ui.Alignment.Horizontal = androidx.compose.ui.Alignment.CenterHorizontally

    @JvmField
    val ROW_ALIGNMENT: androidx.compose.ui.Alignment.Vertical = androidx.compose.ui.Alignment.CenterVertically
}
