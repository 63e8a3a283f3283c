package app.ui

/** Library constants (alignments, arrangements, the empty Modifier, scope instances, the empty slot marker) under the names the callers use. */
object UiDefaults {
    @JvmField
    val centerVertically: androidx.compose.ui.Alignment.Vertical = androidx.compose.ui.Alignment.CenterVertically

    @JvmField
    val empty: Any = androidx.compose.runtime.Composer.Empty

    @JvmField
    val start: androidx.compose.ui.Alignment.Horizontal = androidx.compose.ui.Alignment.Start

    @JvmField
    val top: androidx.compose.ui.Alignment.Vertical = androidx.compose.ui.Alignment.Top

    @JvmField
    val topStart: androidx.compose.ui.Alignment = androidx.compose.ui.Alignment.TopStart
}
