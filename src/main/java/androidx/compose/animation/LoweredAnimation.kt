/*
 * Each function wraps the real library call in a composable lambda. It casts that lambda to
 * Function2 over Composer and Int and invokes it with the caller's composer, so the library
 * composable takes part in that composition. A null object argument counts the same as its default
 * bit being set, so the library default is used either way. Content slots get adapted so that they
 * receive the current composer and a changed value of 0.
 */
@file:JvmName("LoweredAnimationKt")
@file:Suppress("UNCHECKED_CAST")

package androidx.compose.animation

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

// Lowered-call overloads of animation composables (GUIDE point 3): each runs the real composable in
// the given composer; a bit set in the defaults mask means "take the library default".

private fun Int.bit(i: Int) = this and (1 shl i) != 0

/** Casts without Kotlin's function-arity check (a ComposableLambda reports arity 2 whatever its shape). */
@Suppress("UNCHECKED_CAST")
private fun <T> unchecked(value: Any): T = value as T

/** AnimatedVisibility(visible, modifier, enter, exit, label, content) lowered. */
fun AnimatedVisibility(
    visible: Boolean, modifier: Modifier?, enter: EnterTransition?, exit: ExitTransition?, label: String?,
    content: Function3<*, *, *, *>, composer: Composer, changed: Int, default: Int,
) {
    // Bit 0 belongs to visible, which has no default, so the checks start at bit 1. For example,
    // default = 12 sets bits 2 and 3, so enter becomes fadeIn() + expandIn() and exit becomes
    // shrinkOut() + fadeOut(), while the given modifier and label stay.
    val block: @Composable () -> Unit = {
        AnimatedVisibility(
            visible = visible,
            modifier = if (default.bit(1) || modifier == null) Modifier else modifier,
            enter = if (default.bit(2) || enter == null) fadeIn() + expandIn() else enter,
            exit = if (default.bit(3) || exit == null) shrinkOut() + fadeOut() else exit,
            label = if (default.bit(4) || label == null) "AnimatedVisibility" else label,
            content = { unchecked<Function3<AnimatedVisibilityScope, Composer, Int, Unit>>(content).invoke(this, currentComposer, 0) },
        )
    }
    (block as Function2<Composer, Int, Unit>).invoke(composer, changed and 1)
}

/** animateColorAsState(targetValue, animationSpec) run in the given composer; the colour comes packed. */
fun animateColorAsState(targetValue: Long, animationSpec: AnimationSpec<*>, composer: Composer): State<Color> {
    // targetValue holds the packed colour bits, and toULong keeps those bits, so Color rebuilds
    // the same colour. The label is always "ColorAnimation".
    val block: @Composable () -> State<Color> = {
        animateColorAsState(Color(targetValue.toULong()), animationSpec as AnimationSpec<Color>, label = "ColorAnimation")
    }
    // The lambda's result is the State made by the inner animateColorAsState, and it is returned
    // as it is; changed is passed as 0.
    return (block as Function2<Composer, Int, State<Color>>).invoke(composer, 0)
}

/** AnimatedContent(targetState, modifier, transitionSpec, contentAlignment, label, contentKey, content) lowered. */
fun <S> AnimatedContent(
    targetState: S, modifier: Modifier?, transitionSpec: Function1<*, *>?, contentAlignment: androidx.compose.ui.Alignment?,
    label: String?, contentKey: Function1<*, *>?, content: Any, composer: Composer, changed: Int, default: Int,
) {
    // Adapts content, a Function4 of scope, target state, composer and changed, into the library's
    // slot by passing it the current composer and 0.
    val slot: @Composable AnimatedContentScope.(S) -> Unit = {
        unchecked<Function4<AnimatedContentScope, S, Composer, Int, Unit>>(content).invoke(this, it, currentComposer, 0)
    }
    val shownModifier = if (default.bit(1) || modifier == null) Modifier else modifier
    val alignment = if (default.bit(3) || contentAlignment == null) androidx.compose.ui.Alignment.TopStart else contentAlignment
    val shownLabel = if (default.bit(4) || label == null) "AnimatedContent" else label
    // The default key is the state itself, so each distinct target state counts as new content.
    val key: (S) -> Any? = if (default.bit(5) || contentKey == null) { state -> state } else unchecked(contentKey)
    // When transitionSpec is left out, the library picks its own default. So the branch picks
    // between two calls rather than between two values.
    val block: @Composable () -> Unit = {
        if (default.bit(2) || transitionSpec == null) {
            AnimatedContent(targetState, shownModifier, contentAlignment = alignment, label = shownLabel, contentKey = key, content = slot)
        } else {
            AnimatedContent(targetState, shownModifier, unchecked(transitionSpec), alignment, shownLabel, key, slot)
        }
    }
    (block as Function2<Composer, Int, Unit>).invoke(composer, changed and 1)
}
