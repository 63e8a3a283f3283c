/*
 * A coroutine body that keeps handing a new frame task built from the host to ia.d1_2.g0, one
 * after another, and never completes with a result of its own. create makes a fresh instance for
 * each start and stores the scope, and invokeSuspend is a state machine in which label 0 is the
 * first run and label 1 is a resume after suspension.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.ui

import com.google.android.gms.internal.ads.r71
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

class FrameLoopContinuation(
    val host: ContentHost,
    continuation: Continuation<Any?>?
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
    var label = 0
    var scope: Any? = null

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val next = FrameLoopContinuation(host, completion as Continuation<Any?>)
        next.scope = value
        return next
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        return (create(scope as CoroutineScope, completion as Continuation<*>) as FrameLoopContinuation)
            .invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        val value: CoroutineScope
        // Any label other than 0 or 1 is rejected as a resume without a start.
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            value = scope as CoroutineScope
            result.getOrThrow()
        } else {
            result.getOrThrow()
            value = scope as CoroutineScope
        }
        var frame: p.j_2
        // Runs one frame after another, reading the scale from the scope's context each time.
        do {
            val scale = r71.v0(value.coroutineContext)
            frame = p.j_2(host, scale, 1)
            this.scope = value
            label = 1
        } while (ia.d1_2.g0(frame, this) !== suspended)
        return suspended
    }
}
