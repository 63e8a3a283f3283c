package app.ui

import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.VectorConverter
import androidx.compose.ui.unit.IntSize

/** TweenSpec(durationMillis, easing) as the lowered constructor call r1_2(duration, easing, mask) makes it (delay at its default). */
fun r1_2(durationMillis: Int, easing: Easing, mask: Int): TweenSpec<Float> = TweenSpec(durationMillis = durationMillis, easing = easing)

/** VectorConvertersKt under its R8 name: h = IntSize.VectorConverter. */
object u1_2 {
    @JvmField val h: TwoWayConverter<IntSize, AnimationVector2D> = IntSize.VectorConverter
}
