package app.animation

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color

/** SingleValueAnimationKt under its R8 name: a = animateColorAsState(targetValue (Color or packed), animationSpec). */
object a1_2 {
    @JvmStatic
    fun a(targetValue: Any?, animationSpec: AnimationSpec<*>, composer: Composer): State<Color> =
        androidx.compose.animation.animateColorAsState(material.colorArg(targetValue), animationSpec, composer)
}
