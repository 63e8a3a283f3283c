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
    val block: @Composable () -> State<Color> = {
        animateColorAsState(Color(targetValue.toULong()), animationSpec as AnimationSpec<Color>, label = "ColorAnimation")
    }
    return (block as Function2<Composer, Int, State<Color>>).invoke(composer, 0)
}
