@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")

package app.ui

import androidx.compose.animation.core.AnimationEndReason
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collection.MutableVector

/*
 * Members of animation-core that LambdaAdapter (kinds 0 to 2: Animatable.runAnimation's frame
 * callback, InfiniteTransition's frame loop, animateScrollBy's frame callback) and FetchCoroutine
 * (Animatable.runAnimation) reach. The library keeps them private; these are their public
 * equivalents: the real fields and accessors, reached through reflection.
 */

private fun Any.field(owner: Class<*>, name: String): Any? =
    owner.getDeclaredField(name).apply { isAccessible = true }.get(this)

private fun Any.setField(owner: Class<*>, name: String, value: Any?) =
    owner.getDeclaredField(name).apply { isAccessible = true }.set(this, value)

private val animatableClass = androidx.compose.animation.core.Animatable::class.java
private val infiniteClass = androidx.compose.animation.core.InfiniteTransition::class.java
private val infiniteStateClass = androidx.compose.animation.core.InfiniteTransition.TransitionAnimationState::class.java

/** Animatable's private functions, through the library's own accessors (access$...). */
object AnimatableAccess {
    /** Animatable.endAnimation: clears the velocity and the finished time, marks it not running. */
    @JvmStatic
    fun endAnimation(animatable: androidx.compose.animation.core.Animatable<*, *>) {
        animatableClass.getMethod("access\$endAnimation", animatableClass).invoke(null, animatable)
    }

    /** Animatable.clampToBounds(value): the value held within the bounds. */
    @JvmStatic
    fun clampToBounds(animatable: androidx.compose.animation.core.Animatable<*, *>, value: Any?): Any? =
        animatableClass.getMethod("access\$clampToBounds", animatableClass, Any::class.java).invoke(null, animatable, value)
}

/** Animatable's targetValue state (its private delegate). */
val androidx.compose.animation.core.Animatable<*, *>.targetValueState: MutableState<Any?>
    get() = field(animatableClass, "targetValue\$delegate") as MutableState<Any?>

/** Animatable's isRunning state (its private delegate). */
val androidx.compose.animation.core.Animatable<*, *>.isRunningState: MutableState<Any?>
    get() = field(animatableClass, "isRunning\$delegate") as MutableState<Any?>

/** AnimationState's value state (its private delegate). */
val androidx.compose.animation.core.AnimationState<*, *>.valueState: MutableState<Any?>
    get() = field(androidx.compose.animation.core.AnimationState::class.java, "value\$delegate") as MutableState<Any?>

/** AnimationScope's isRunning state (its private delegate). */
val androidx.compose.animation.core.AnimationScope<*, *>.isRunningState: MutableState<Any?>
    get() = field(androidx.compose.animation.core.AnimationScope::class.java, "isRunning\$delegate") as MutableState<Any?>

/** AnimationScope's onCancel callback, run. */
fun androidx.compose.animation.core.AnimationScope<*, *>.onCancel() {
    (field(androidx.compose.animation.core.AnimationScope::class.java, "onCancel") as () -> Unit).invoke()
}

/** InfiniteTransition.startTimeNanos. */
var InfiniteTransition.startTimeNanos: Long
    get() = field(infiniteClass, "startTimeNanos") as Long
    set(value) = setField(infiniteClass, "startTimeNanos", value)

/** InfiniteTransition._animations, the vector its animations list reads. */
val InfiniteTransition._animations: MutableVector<*>
    get() = field(infiniteClass, "_animations") as MutableVector<*>

/** InfiniteTransition's refreshChildNeeded state (its private delegate). */
val InfiniteTransition.refreshChildNeeded: MutableState<Any?>
    get() = field(infiniteClass, "refreshChildNeeded\$delegate") as MutableState<Any?>

/** InfiniteTransition's isRunning state (its private delegate). */
val InfiniteTransition.isRunningState: MutableState<Any?>
    get() = field(infiniteClass, "isRunning\$delegate") as MutableState<Any?>

/** TransitionAnimationState.startOnTheNextFrame. */
var androidx.compose.animation.core.InfiniteTransition.TransitionAnimationState<*, *>.startOnNextFrame: Boolean
    get() = field(infiniteStateClass, "startOnTheNextFrame") as Boolean
    set(value) = setField(infiniteStateClass, "startOnTheNextFrame", value)

/** TransitionAnimationState.playTimeNanosOffset. */
var androidx.compose.animation.core.InfiniteTransition.TransitionAnimationState<*, *>.playTimeOffsetNanos: Long
    get() = field(infiniteStateClass, "playTimeNanosOffset") as Long
    set(value) = setField(infiniteStateClass, "playTimeNanosOffset", value)

/** TransitionAnimationState's value state (its private delegate). */
val androidx.compose.animation.core.InfiniteTransition.TransitionAnimationState<*, *>.valueState: MutableState<Any?>
    get() = field(infiniteStateClass, "value\$delegate") as MutableState<Any?>

/** The InfiniteTransition a TransitionAnimationState belongs to (its outer instance). */
val androidx.compose.animation.core.InfiniteTransition.TransitionAnimationState<*, *>.transition: InfiniteTransition
    get() = field(infiniteStateClass, "this\$0") as InfiniteTransition

/** Animation.getValueFromNanos(playTimeNanos). */
fun androidx.compose.animation.core.Animation<*, *>.valueAt(playTimeNanos: Long): Any? = getValueFromNanos(playTimeNanos)

/** animation-core's Animation helpers. */
object Animations {
    /** Animation.isFinishedFromNanos(playTimeNanos). */
    @JvmStatic
    fun isFinishedAt(animation: androidx.compose.animation.core.Animation<*, *>, playTimeNanos: Long): Boolean =
        animation.isFinishedFromNanos(playTimeNanos)
}

/** AnimationResult(endState, endReason) with the reason as R8 passes an unboxed enum: ordinal + 1 (1 BoundReached, 2 Finished). */
fun AnimationResult(endState: AnimationState, endReason: Int): androidx.compose.animation.core.AnimationResult<*, *> =
    androidx.compose.animation.core.AnimationResult(
        endState as androidx.compose.animation.core.AnimationState<Any?, AnimationVector>,
        AnimationEndReason.entries[endReason - 1],
    )
