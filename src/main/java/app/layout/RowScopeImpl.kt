package app.layout

/** Library constants (alignments, arrangements, the empty Modifier, scope instances, the empty slot marker) under the names the callers use. */
object RowScopeImpl {
    @JvmField
    val instance: androidx.compose.foundation.layout.RowScope = androidx.compose.foundation.layout.RowScopeInstance
}
