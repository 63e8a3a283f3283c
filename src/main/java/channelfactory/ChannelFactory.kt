package channelfactory

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel

/**
 * Holder of Channel$default(capacity, onBufferOverflow, onUndeliveredElement, mask): mask bit 2
 * = default overflow (SUSPEND), bit 4 = no undelivered-element handler.
 */
object ChannelFactory {
    @JvmStatic
    fun create(capacity: Int, onBufferOverflow: BufferOverflow?, mask: Int): Channel<Any?> =
        Channel(capacity, if (mask and 2 != 0 || onBufferOverflow == null) BufferOverflow.SUSPEND else onBufferOverflow)
}
