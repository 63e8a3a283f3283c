package errors

/** The runtime's invalid-applier failure (ComposablesKt.invalidApplier) under the name the callers use. */
object ComposeErrors {
    @JvmStatic
    fun invalidApplier() = androidx.compose.runtime.invalidApplier()
}

/** The runtime's invalid-applier failure under the name applierMismatch. */
object Failures {
    @JvmStatic
    fun applierMismatch() = androidx.compose.runtime.invalidApplier()
}
