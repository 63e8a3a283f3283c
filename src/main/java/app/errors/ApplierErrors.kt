package app.errors

/** The runtime's invalid-applier failure (ComposablesKt.invalidApplier) under the name the callers use. */
object ApplierErrors {
    @JvmStatic
    fun reportInvalidApplier() = androidx.compose.runtime.invalidApplier()
}
