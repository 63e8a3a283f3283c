package defaults

/** Library constants (alignments, arrangements, the empty Modifier, scope instances, the empty slot marker) under the names the callers use. */
object UiDefaults {
    @JvmField
    val startAlignment: androidx.compose.ui.Alignment.Horizontal = androidx.compose.ui.Alignment.Start

    @JvmField
    val topStartAlignment: androidx.compose.ui.Alignment = androidx.compose.ui.Alignment.TopStart

    @JvmField
    val emptyMarker: Any = androidx.compose.runtime.Composer.Empty

    @JvmField
    val EMPTY: Any = androidx.compose.runtime.Composer.Empty

    @JvmField
    val START: androidx.compose.ui.Alignment.Horizontal = androidx.compose.ui.Alignment.Start

    @JvmField
    val TOP: androidx.compose.ui.Alignment.Vertical = androidx.compose.ui.Alignment.Top
}
