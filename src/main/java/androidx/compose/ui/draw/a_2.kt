package androidx.compose.ui.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

/** Static holder of ui.draw modifiers under one name: clip, clipToBounds, alpha, rotate and scale. */
object a_2 {
    /** Modifier.clip(shape). */
    @JvmStatic
    fun b(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)

    /** Modifier.clipToBounds(). */
    @JvmStatic
    fun c(modifier: Modifier): Modifier = modifier.clipToBounds()

    /** Modifier.alpha(alpha). */
    @JvmStatic
    fun a(modifier: Modifier, alpha: Float): Modifier = modifier.alpha(alpha)

    /** Modifier.rotate(degrees). */
    @JvmStatic
    fun h(modifier: Modifier, degrees: Float): Modifier = modifier.rotate(degrees)

    /** Modifier.scale(scale). */
    @JvmStatic
    fun i(modifier: Modifier, scale: Float): Modifier = modifier.scale(scale)
}
