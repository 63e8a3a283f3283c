package app.modifier

/** Library constants (alignments, arrangements, the empty Modifier, scope instances, the empty slot marker) under the names the callers use. */
object EmptyModifier {
    @JvmField
    val instance: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier
}
