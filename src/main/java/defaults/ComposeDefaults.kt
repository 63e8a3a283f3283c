package defaults

/** Library constants (alignments, arrangements, the empty Modifier, scope instances, the empty slot marker) under the names the callers use. */
object ComposeDefaults {
    @JvmField
    val emptySlot: Any = androidx.compose.runtime.Composer.Empty

    @JvmField
    val columnAlignment: androidx.compose.ui.Alignment.Horizontal = androidx.compose.ui.Alignment.Start

    @JvmField
    val rowAlignment: androidx.compose.ui.Alignment.Vertical = androidx.compose.ui.Alignment.CenterVertically
}
