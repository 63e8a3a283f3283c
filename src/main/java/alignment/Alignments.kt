package alignment

/** Library constants (alignments, arrangements, the empty Modifier, scope instances, the empty slot marker) under the names the callers use. */
object Alignments {
    @JvmField
    val rowVertical: androidx.compose.ui.Alignment.Vertical = androidx.compose.ui.Alignment.CenterVertically

    @JvmField
    val iconBox: androidx.compose.ui.Alignment = androidx.compose.ui.Alignment.Center

    @JvmField
    val textBox: androidx.compose.ui.Alignment = androidx.compose.ui.Alignment.CenterStart
}
