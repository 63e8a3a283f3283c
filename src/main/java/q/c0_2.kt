package q

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.LinearEasing

/** EasingKt under its R8 name: c = LinearEasing. */
object c0_2 {
    @JvmField val c: Easing = LinearEasing
}

