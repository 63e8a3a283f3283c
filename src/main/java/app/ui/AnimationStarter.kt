/*
 * Takes the first frame time, builds a new AnimationScope for the animation from it and hands that
 * scope to r71.p0. It then publishes the scope through the shared reference, so the caller can
 * reach it afterwards.
 */
package app.ui

import com.google.android.gms.internal.ads.r71
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

class AnimationStarter(
    val animationJob: Ref.ObjectRef<Any?>,
    val imageSelection: Any?,
    val animationState: Animation,
    val animationSource: AnimationVector,
    val animation: AnimationState,
    val initialFrameTimeNanos: Float,
    val frameCallback: (Any?) -> Any?
) : Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(mufPostalType: Any?): Unit {
        val startFrameTime = (mufPostalType as Number).toLong()

        // The frame time serves as both start and last frame time; ResetFlagAction type 0 clears
        // the running flag of animation.
        val newAnimationJob = AnimationScope(
            imageSelection, animationState.typeConverter, animationSource, startFrameTime,
            animationState.targetValue, startFrameTime, ResetFlagAction(animation, 0)
        )
        r71.p0(
            newAnimationJob,
            startFrameTime, initialFrameTimeNanos, animationState, animation, frameCallback
        )
        this.animationJob.element = newAnimationJob
    }
}
