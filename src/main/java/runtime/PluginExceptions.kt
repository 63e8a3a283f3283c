@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "OPT_IN_USAGE_ERROR", "OPT_IN_USAGE")

package runtime

import kotlinx.serialization.descriptors.SerialDescriptor

/** Holder of kotlinx.serialization's throwMissingFieldException for callers that name it PluginExceptions.throwMissingField. */
object PluginExceptions {
    @JvmStatic
    fun throwMissingField(seen: Int, goldenMask: Int, descriptor: SerialDescriptor) =
        kotlinx.serialization.internal.throwMissingFieldException(seen, goldenMask, descriptor)
}
