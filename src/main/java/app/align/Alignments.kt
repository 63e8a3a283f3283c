package app.align

/** Library constants (alignments, arrangements, the empty Modifier, scope instances, the empty slot marker) under the names the callers use. */
object Alignments {
    @JvmField
    val boxAlignment: androidx.compose.ui.Alignment = androidx.compose.ui.Alignment.Center

    @JvmField
    val columnAlignment: androidx.compose.ui.Alignment.Horizontal = androidx.compose.ui.Alignment.CenterHorizontally
}
