@file:JvmName("LoweredMotionLayoutKt")
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST", "EXPOSED_PARAMETER_TYPE")

package androidx.constraintlayout.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref

/** Casts without Kotlin's function-arity check (a ComposableLambda reports arity 2 whatever its shape). */
private fun <T> unchecked(value: Any): T = value as T

/**
 * MotionLayoutCore(start, end, transition, progress, optimizationLevel, showBounds, showPaths,
 * showKeyPositions, modifier, contentTracker, compositionSource, motionLayoutFlag, content) lowered,
 * as the home scaffold calls it: runs the library's MotionLayoutCore (no layout information receiver,
 * the default invalidation strategy) in the given composer.
 */
fun MotionLayoutCore(
    start: ConstraintSet, end: ConstraintSet, transition: Transition?, progress: Float, optimizationLevel: Int,
    showBounds: Boolean, showPaths: Boolean, showKeyPositions: Boolean, modifier: Modifier,
    contentTracker: MutableState<Unit>, compositionSource: Ref<CompositionSource>, motionLayoutFlag: MotionLayoutFlag,
    content: Any, composer: Composer, changed: Int, changed1: Int,
) {
    val block: @Composable () -> Unit = {
        MotionLayoutCore(
            start, end, transition, progress, null, optimizationLevel, showBounds, showPaths, showKeyPositions, modifier,
            contentTracker, compositionSource, InvalidationStrategy.DefaultInvalidationStrategy,
            unchecked<@Composable MotionLayoutScope.() -> Unit>(content),
        )
    }
    (block as Function2<Composer, Int, Unit>).invoke(composer, changed and 1)
}
