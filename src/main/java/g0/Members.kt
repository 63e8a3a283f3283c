package g0

import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.LinearEasing
import androidx.compose.material.ripple.RippleAlpha

// material ripple members under their R8 names.

/** RippleAlpha.draggedAlpha. */
val RippleAlpha.a: Float get() = draggedAlpha
/** RippleAlpha.focusedAlpha. */
val RippleAlpha.b: Float get() = focusedAlpha
/** RippleAlpha.hoveredAlpha. */
val RippleAlpha.c: Float get() = hoveredAlpha

/** StateLayer's DefaultTweenSpec (15 ms, linear) under its R8 name s_2.a. */
object s_2 {
    @JvmField val a: TweenSpec<Float> = TweenSpec(durationMillis = 15, easing = LinearEasing)
}
