package app.modifiers

/** Library constants (alignments, arrangements, the empty Modifier, scope instances, the empty slot marker) under the names the callers use. */
object ModifierRoot {
    @JvmField
    val empty: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier
}
