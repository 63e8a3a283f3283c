package app.checks

/** The runtime's invalid-applier failure (ComposablesKt.invalidApplier) under the name the callers use. */
object ComposeChecks {
    @JvmStatic
    fun invalidApplier() = androidx.compose.runtime.invalidApplier()
}
