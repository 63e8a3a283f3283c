/*
 * Runs one animation of an Animatable as a resumable state machine. It seeds the holder's
 * velocity, target value and running flag, then copies the holder's internal state into a fresh
 * AnimationState. That copy, the animation and a kind-0 LambdaAdapter frame callback go to r71.G.
 * The callback sets a shared BooleanRef when it stops at a bound, and once r71.G finishes that
 * flag picks the end reason of the returned AnimationResult. AnimatableAccess.endAnimation runs
 * both on completion and on cancellation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.ui

import com.google.android.gms.internal.ads.r71
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref

class FetchCoroutine(
    val _this: Animatable,
    val acquireTimestamp: Any?,
    val animationState: Animation,
    val acquireVsyncTimeNanos: Long,
    postExecute: ((Any?) -> Any?)?,
    completion: Continuation<Any?>?
) : SuspendLambda(1, completion), (Any?) -> Any? {
    val onPostExecute = postExecute

    var State: AnimationState? = null
    var flagRef: Ref.BooleanRef? = null
    var label = 0

    /**
     * Builds a new instance with the same captured arguments, so each invocation starts from label
     * 0.
     */
    override fun create(completion: Continuation<*>): Continuation<Unit> {
        return FetchCoroutine(
            _this, acquireTimestamp, animationState, acquireVsyncTimeNanos, onPostExecute,
            completion as Continuation<Any?>
        )
    }

    /**
     * p1 is the completion continuation; the fresh instance starts at once with a Unit result.
     */
    override fun invoke(p1: Any?): Any? {
        return (create(p1 as Continuation<*>) as FetchCoroutine).invokeSuspend(Result.success(Unit))
    }

    // label 0：首次进入并启动动画；label 1：挂起后恢复
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        val innerAnimation: AnimationState
        val resumeFlag: Ref.BooleanRef
        when (label) {
            0 -> {
                result.getOrThrow()
                try {
                    // acquireTimestamp, converted with the holder's converter, becomes the
                    // holder's velocity before the copy below reads it.
                    _this.internalState.velocityVector =
                        _this.typeConverter.convertToVector(acquireTimestamp) as AnimationVector
                    val initialClone = animationState.targetValue
                    _this.targetValueState.value = initialClone
                    _this.isRunningState.value = true
                    val current = _this.internalState
                    val initialState = current.value
                    val initialClone2 = r71.i0(current.velocityVector)
                    val lastFrameNanos = current.lastFrameTimeNanos
                    val running = current.isRunning
                    // The copy carries the holder's current value, velocity, last frame time and
                    // running flag.
                    innerAnimation = androidx.compose.animation.core.AnimationState(
                        current.typeConverter, initialState, initialVelocityVector = initialClone2, lastFrameNanos, Long.MIN_VALUE, running
                    )

                    resumeFlag = Ref.BooleanRef()

                    val animation = animationState
                    val nanos = acquireVsyncTimeNanos
                    val resume = LambdaAdapter(_this, innerAnimation, onPostExecute, resumeFlag, 0)
                    // The state and flag that are still needed after suspension are saved in
                    // fields before label moves to 1.
                    State = innerAnimation
                    flagRef = resumeFlag
                    label = 1
                    // If r71.G suspends, this coroutine is re-entered through label 1 with the
                    // result of r71.G.
                    if (r71.G(innerAnimation, animation, nanos, resume, this) === suspended) return suspended
                } catch (e: CancellationException) {
                    // The holder's end-of-animation step runs before the cancellation propagates.
                    AnimatableAccess.endAnimation(this._this)
                    throw e
                }

            }
            1 -> {
                // Restores the state saved before suspension.
                resumeFlag = flagRef!!
                innerAnimation = State!!
                try {
                    result.getOrThrow()
                } catch (e: CancellationException) {
                    AnimatableAccess.endAnimation(this._this)
                    throw e
                }
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        try {
            // The reason is 1 when the frame callback stopped at a bound and set the flag, and 2
            // otherwise.
            val endReason = if (!resumeFlag.element) 2 else 1
            AnimatableAccess.endAnimation(this._this)
            return AnimationResult(
                innerAnimation,
                endReason
            )
        } catch (e: CancellationException) {
            AnimatableAccess.endAnimation(this._this)
            throw e
        }
    }
}
