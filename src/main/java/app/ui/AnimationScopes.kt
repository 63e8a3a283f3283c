@file:Suppress("UNCHECKED_CAST")

package app.ui

import androidx.compose.animation.core.TwoWayConverter

/**
 * AnimationScope's constructor as the code calls it (isRunning left out: a new scope runs):
 * initialValue, typeConverter, initialVelocityVector, lastFrameTimeNanos, targetValue,
 * startTimeNanos, onCancel.
 */
fun AnimationScope(
    initialValue: Any?, typeConverter: TwoWayConverter<*, *>, initialVelocityVector: AnimationVector, lastFrameTimeNanos: Long,
    targetValue: Any?, startTimeNanos: Long, onCancel: () -> Unit,
): androidx.compose.animation.core.AnimationScope<Any?, AnimationVector> = androidx.compose.animation.core.AnimationScope(
    initialValue, typeConverter as TwoWayConverter<Any?, AnimationVector>, initialVelocityVector, lastFrameTimeNanos,
    targetValue, startTimeNanos, true, onCancel,
)
