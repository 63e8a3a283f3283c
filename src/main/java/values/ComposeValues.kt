package values

/** Library constants (alignments, arrangements, the empty Modifier, scope instances, the empty slot marker) under the names the callers use. */
object ComposeValues {
    @JvmField
    val empty: Any = androidx.compose.runtime.Composer.Empty

    @JvmField
    val outerBoxAlignment: androidx.compose.ui.Alignment = androidx.compose.ui.Alignment.CenterEnd

    @JvmField
    val innerBoxAlignment: androidx.compose.ui.Alignment = androidx.compose.ui.Alignment.Center

    @JvmField
    val columnAlignment: androidx.compose.ui.Alignment.Horizontal = androidx.compose.ui.Alignment.CenterHorizontally
}
