@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package p

import kotlin.jvm.internal.Lambda

/**
 * A frame callback (withFrameNanos), picked by kind. Kind 1: Transition.animateTo's frame, which
 * advances the transition by the frame time at the given duration scale unless it is being seeked.
 */
class j_2(val host: Any?, val scale: Float, val kind: Int) : Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(frameTimeNanos: Any?): Any? {
        when (kind) {
            else -> {
                val transition = host as androidx.compose.animation.core.Transition<*>
                if (!transition.isSeeking) transition.onFrame((frameTimeNanos as Number).toLong(), scale)
            }
        }
        return Unit
    }
}
