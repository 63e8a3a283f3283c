/*
 * Runs tap detection in a pointer scope as a resumable coroutine block. invoke builds a fresh
 * block for each call through create, which stores the pointer scope in scope, then starts it with
 * invokeSuspend. label and scope are the state those steps share: label 0 means not started and 1
 * means waiting on detectTaps.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package app.main

import com.google.android.gms.internal.ads.y51
import continuations.ContinuationRef
import core.UnitResult
import coroutines.SuspendBlock
import functions.BinaryAction
import functions.NullaryAction
import gestures.TapGestures
import input.TapHandler
import markers.CoroutineMarker
import pointer.PointerScope

class CollectLatestSuspend(
    val onRefresh: NullaryAction,
    completion: ContinuationRef?
) : SuspendBlock(2, completion), BinaryAction {
    var label: Int = 0
    var scope: Any? = null

    override fun create(value: Any?, completion: ContinuationRef): ContinuationRef {
        val block = CollectLatestSuspend(onRefresh, completion)
        block.scope = value
        return block
    }

    override fun invoke(o: Any?, o1: Any?): Any? {
        return (create(o as PointerScope, o1 as ContinuationRef) as CollectLatestSuspend).invokeSuspend(UnitResult.instance)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineMarker.COROUTINE_SUSPENDED
        val state = label
        if (state != 0) {
            if (state != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            y51.T0(result)
        } else {
            y51.T0(result)
            val pointerScope = scope as PointerScope
            val handler = TapHandler(onRefresh, 3)
            // label is set to 1 before detectTaps, so if it suspends, the later resume takes the
            // state-1 branch and ends with Unit instead of starting tap detection again; any label
            // other than 0 or 1 throws.
            label = 1
            if (TapGestures.detectTaps(pointerScope, handler, this) === suspended) {
                return suspended
            }
        }
        return UnitResult.instance
    }
}
