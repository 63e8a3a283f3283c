/*
 * Acts as an animation frame callback or as a disposable-effect body, depending on type. Type 0
 * passes each frame's value and converted velocity to a two-argument lambda. Every other type goes
 * through createDisposable, which returns a DisposeAction tagged 0 to 3 by branch.
 */
package app.ui

import kotlin.jvm.internal.Lambda
import runtime.DisposableEffectResult

class StateLambda(val state: Any?, val type: Int, val extra: Any?) : Lambda<Any?>(1), (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        if (type == 0) {
            val scope = p1 as AnimationScope
            (state as (Any?, Any?) -> Any?).invoke(
                scope.value,
                (extra as VectorConverter).convertFromVector(scope.velocityVector)
            )
            return Unit
        }
        return createDisposable()
    }

    // 注册到所属动画，并返回释放时移除它的结果
    fun createDisposable(): DisposableEffectResult {
        when (type) {
            1 -> {
                val scope = state as InfiniteTransition
                val frame = (extra as InfiniteAnimationState)

                scope.addAnimation(frame)
                // This sets refreshChildNeeded, the flag that LambdaAdapter kind 1 clears for each
                // unfinished child on every frame.
                scope.refreshChildNeeded.value = true

                return DisposeAction(scope, 0, extra)
            }
            2 -> {
                val lambda = (state as Transition).apply { addTransition(extra as Transition) }
                return DisposeAction(lambda, 1, extra)
            }
            3 -> {
                val lambda = (state as Transition)
                // Type 3 adds nothing here and only wraps the deferred animation for disposal.
                return DisposeAction(lambda, 2, extra as DeferredAnimation)
            }
            else -> {
                val lambda = (state as Transition)
                lambda.addAnimation(extra as TransitionAnimationState)
                return DisposeAction(lambda, 3, extra)
            }
        }


    }
}
