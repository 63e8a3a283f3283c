@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui

import androidx.compose.runtime.DisposableEffectResult

/**
 * The onDispose of the animation effects StateLambda registers: takes extra back out of target.
 * Code 0: an InfiniteTransition's animation; 1: a Transition's child transition; 2: a Transition's
 * deferred animation; 3: a Transition's animation.
 */
class DisposeAction(val target: Any?, val code: Int, val extra: Any?) : DisposableEffectResult {
    override fun dispose() {
        when (code) {
            0 -> (target as InfiniteTransition).removeAnimation(extra as InfiniteAnimationState)
            1 -> (target as Transition).removeTransition(extra as androidx.compose.animation.core.Transition<*>)
            2 -> (target as Transition).removeAnimation(extra as DeferredAnimation)
            else -> (target as Transition).removeAnimation(extra as TransitionAnimationState)
        }
    }
}
