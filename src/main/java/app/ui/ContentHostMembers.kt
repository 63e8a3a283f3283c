@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

// Transition's composable members under the names ComposableActionLambda (their restart lambda,
// a copy of animation-core's) calls, each handing on to animation-core.

/** Transition.animateTo(targetState) lowered: runs it in the given composer. */
@Suppress("UNCHECKED_CAST")
fun ContentHost.render(value: Any?, composer: Composer, changed: Int) {
    val content: @Composable () -> Unit = { animateTo(value) }
    (content as Function2<Composer, Int, Unit>).invoke(composer, changed and 1)
}

/**
 * Transition.updateTarget(targetState), which the tree's Compose version had as a composable;
 * animation-core 1.7 holds it as a plain call, so the composer is not needed.
 */
fun ContentHost.renderUpdate(value: Any?, composer: Composer, changed: Int) {
    updateTarget(value)
}
