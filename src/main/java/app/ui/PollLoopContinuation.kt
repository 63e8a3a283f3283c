/*
 * A coroutine body that alternates forever between waiting on a frame callback and, while a shared
 * float is zero, waiting on a flow. The float lives in a Ref created on the first run with 1.0; it
 * is passed to every FrameCallback so the callback can change it, and it is saved in progress
 * together with the scope before each suspension. Label 1 marks a suspension in the frame wait and
 * label 2 a suspension in the flow wait.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.ui

import androidx.compose.runtime.MutableState
import com.google.android.gms.internal.ads.b61
import com.google.android.gms.internal.ads.r71
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

class PollLoopContinuation(
    val state: MutableState<Boolean>,
    val controller: ContentOwner,
    continuation: Continuation<Any?>?
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
    /**
     * Kept across suspensions so that a resume continues with the same Ref the callbacks write to.
     */
    var progress: Ref.FloatRef? = null
    var label = 0
    var value: Any? = null

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val next = PollLoopContinuation(state, controller, completion as Continuation<Any?>)
        next.value = value
        return next
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        return (create(scope as CoroutineScope, completion as Continuation<*>) as PollLoopContinuation)
            .invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        val scope: CoroutineScope
        val progressRef: Ref.FloatRef
        // A resume after a frame goes straight back into the loop.
        var awaitFirstFrame = true
        if (label != 0) {
            if (label == 1) {
                progressRef = progress!!
                scope = value as CoroutineScope
                result.getOrThrow()
                awaitFirstFrame = false
            } else {
                // Resuming from the flow wait keeps awaitFirstFrame true, so it next waits on a
                // frame, just as the loop would after the flow.
                if (label != 2) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                progressRef = progress!!
                scope = value as CoroutineScope
                result.getOrThrow()
            }
        } else {
            result.getOrThrow()
            scope = value as CoroutineScope
            progressRef = Ref.FloatRef()
            // Starting at 1.0 means the first loop pass skips the flow wait unless a callback has
            // already set it to zero.
            progressRef.element = 1.0f
        }
        var next: FrameCallback
        if (awaitFirstFrame) {
            next = FrameCallback(state, controller, progressRef, scope, 1)
            this.value = scope
            progress = progressRef
            label = 1
            // Here and in the loop, value, progress and label are set before the call, because a
            // resume reads them to rebuild its locals.
            if (r71.h1(next, this) === suspended) return suspended
        }
        do {
            // While the value is zero, waits on the flow before the next frame.
            if (progressRef.element == 0.0f) {
                val flow = ia.d1_2.e0(ScopeValueLambda(scope, 0))
                val action = FlowPredicate(null)
                this.value = scope
                progress = progressRef
                label = 2
                if (b61.l(flow, action, this) === suspended) return suspended
            }
            next = FrameCallback(state, controller, progressRef, scope, 1)
            this.value = scope
            progress = progressRef
            label = 1
        } while (r71.h1(next, this) !== suspended)
        return suspended
    }
}
