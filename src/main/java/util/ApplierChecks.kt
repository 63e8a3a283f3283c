@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package util


/** The runtime's invalid-applier failure (ComposablesKt.invalidApplier) under the name the callers use. */
object ApplierChecks {
    @JvmStatic
    fun invalidApplier() = androidx.compose.runtime.invalidApplier()
}

/** Holder of Compose's invalidApplier(). */
