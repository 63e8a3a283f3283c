package app.errors

/** The runtime's invalid-applier failure (ComposablesKt.invalidApplier) under the name the callers use. */
object ComposeErrors {
    @JvmStatic
    fun invalidApplier() = androidx.compose.runtime.invalidApplier()
}
