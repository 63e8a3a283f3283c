package app.animation

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color

/** SingleValueAnimationKt under its R8 name: a = animateColorAsState(targetValue, animationSpec). */
object a1_2 {
    @JvmStatic
    fun a(targetValue: Long, animationSpec: AnimationSpec<*>, composer: Composer): State<Color> =
        androidx.compose.animation.animateColorAsState(targetValue, animationSpec, composer)
}
