/*
 * Wraps a gesture loop as a suspend lambda; invoke copies it with the TaskScope as receiver and
 * runs it. The first step bundles the TaskScope, the block and the three load callbacks with a
 * ScopeHolder over the pointer scope into a LoadStateBody, then runs TaskHelpers.runGestureLoop
 * with it. If that suspends, label 1 marks the resume, which only finishes with Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package app.ui.content

import app.callbacks.BinaryAction
import app.callbacks.TernaryAction
import app.callbacks.UnaryAction
import app.coroutines.CoroutineState
import app.coroutines.Resumable
import app.coroutines.SuspendLambdaBase
import app.pointer.PointerScope
import app.tasks.TaskHelpers
import app.tasks.TaskScope
import com.google.android.gms.internal.ads.y51

/**
 * Runs the gesture loop on [scope], handing each gesture to a [LoadStateBody].
 */
class LoadStateCoroutine(
    @JvmField val scope: PointerScope,
    continuation: Resumable?,
    @JvmField val onLoading: UnaryAction,
    @JvmField val onLoaded: UnaryAction,
    @JvmField val onFailed: UnaryAction,
    @JvmField val block: TernaryAction
) : SuspendLambdaBase(2, continuation), BinaryAction {
    @JvmField
    var label: Int = 0

    @JvmField
    var receiver: Any? = null

    /**
     * Each call gets its own copy, so the receiver and label are not shared between runs.
     */
    override fun create(b: Any?, d_: Resumable): Resumable {
        val pointerScope = scope
        val block = this.block
        val coroutine = LoadStateCoroutine(pointerScope, d_, onLoading, onLoaded, onFailed, block)
        coroutine.receiver = b
        return coroutine
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as TaskScope, p2 as Resumable) as LoadStateCoroutine).invokeSuspend(Unit)
    }

    override fun invokeSuspend(o: Any?): Any? {
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        val label = this.label
        // A label other than 0 or 1 throws; label 1 only completes.
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            y51.T0(o)
        } else {
            y51.T0(o)
            val taskScope = receiver as TaskScope
            val pointerScope = scope
            val scopeHolder = ScopeHolder(pointerScope)
            val body = LoadStateBody(taskScope, block, onLoading, onLoaded, onFailed, scopeHolder, null)
            this.label = 1
            if (TaskHelpers.runGestureLoop(pointerScope, body, this) === suspended) {
                return suspended
            }
        }
        return Unit
    }
}
