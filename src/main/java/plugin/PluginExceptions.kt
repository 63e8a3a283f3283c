/*
 * Lets outside code call kotlinx.serialization's internal throwMissingFieldException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "OPT_IN_USAGE_ERROR", "OPT_IN_USAGE")

package plugin

import kotlinx.serialization.descriptors.SerialDescriptor

/** Holder of kotlinx.serialization's throwMissingFieldException. */
object PluginExceptions {
    /**
     * goldenMask marks the required fields, and bits set there but not in seen are reported
     * missing.
     */
    @JvmStatic
    fun throwMissingFieldException(seen: Int, goldenMask: Int, descriptor: SerialDescriptor) =
        kotlinx.serialization.internal.throwMissingFieldException(seen, goldenMask, descriptor)
}
