package androidx.compose.animation

import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.unit.IntOffset

/**
 * EnterExitTransitionKt under its R8 name: b = fadeIn, c = fadeOut, d = scaleIn(initialScale 0.92),
 * e/f = slideInHorizontally/Vertically, g/h = slideOutHorizontally/Vertically, a = the TransformOrigin
 * vector converter of the scale effects. The Int after a spec is the defaults mask of the call.
 */
@Suppress("UNCHECKED_CAST")
object c_2 {
    @JvmField val a: TwoWayConverter<TransformOrigin, AnimationVector2D> = TwoWayConverter(
        convertToVector = { AnimationVector2D(it.pivotFractionX, it.pivotFractionY) },
        convertFromVector = { TransformOrigin(it.v1, it.v2) },
    )

    @JvmStatic
    fun b(spec: FiniteAnimationSpec<*>, mask: Int): EnterTransition = fadeIn(spec as FiniteAnimationSpec<Float>)

    @JvmStatic
    fun c(spec: FiniteAnimationSpec<*>, mask: Int): ExitTransition = fadeOut(spec as FiniteAnimationSpec<Float>)

    @JvmStatic
    fun d(spec: FiniteAnimationSpec<*>): EnterTransition = scaleIn(spec as FiniteAnimationSpec<Float>, initialScale = 0.92f)

    @JvmStatic
    fun e(initialOffsetX: Function1<*, *>): EnterTransition =
        slideInHorizontally(initialOffsetX = initialOffsetX as (Int) -> Int)

    @JvmStatic
    fun f(initialOffsetY: Function1<*, *>): EnterTransition =
        slideInVertically(initialOffsetY = initialOffsetY as (Int) -> Int)

    @JvmStatic
    fun g(targetOffsetX: Function1<*, *>): ExitTransition =
        slideOutHorizontally(targetOffsetX = targetOffsetX as (Int) -> Int)

    @JvmStatic
    fun h(targetOffsetY: Function1<*, *>): ExitTransition =
        slideOutVertically(targetOffsetY = targetOffsetY as (Int) -> Int)
}
