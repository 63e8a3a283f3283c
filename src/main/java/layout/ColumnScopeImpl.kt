package layout

/** Library constants (alignments, arrangements, the empty Modifier, scope instances, the empty slot marker) under the names the callers use. */
object ColumnScopeImpl {
    @JvmField
    val instance: androidx.compose.foundation.layout.ColumnScope = androidx.compose.foundation.layout.ColumnScopeInstance
}
