/*
 * Forwards every emitted loading state to the target painter's updateState.
 */
package app.image

import coil.compose.AsyncImagePainter
import kotlinx.coroutines.flow.FlowCollector

class ImageStateCollector(private val target: AsyncImagePainter) : FlowCollector<AsyncImagePainter.State> {

    // Equality and hashing follow the bound updateState reference
    fun updateStateReference() = target::updateState

    override suspend fun emit(value: AsyncImagePainter.State) {
        target.updateState(value)
    }

    /**
     * Both type checks must pass. Because bound references to the same method compare by their
     * receiver, the result then depends only on the target painter.
     */
    override fun equals(other: Any?): Boolean {
        return other is FlowCollector<*> &&
               other is ImageStateCollector &&
               this.updateStateReference() == other.updateStateReference()
    }

    override fun hashCode(): Int {
        return this.updateStateReference().hashCode()
    }
}
