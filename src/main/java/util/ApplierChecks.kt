@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package util

/** Holder of Compose's invalidApplier(). */
object ApplierChecks {
    @JvmStatic
    fun invalidApplier() = androidx.compose.runtime.invalidApplier()
}
