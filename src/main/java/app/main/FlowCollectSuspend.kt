/*
 * Hands one MediaInfo value to a SourceModel as a resumable coroutine block. invoke makes a fresh
 * block for each value through create, which stores the value in item, and then runs
 * invokeSuspend. On the first run the block calls collector.handle; if that suspends, the
 * suspension marker is returned, and the later resume ends with Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package app.main

import com.google.android.gms.internal.ads.y51
import continuations.ContinuationRef
import core.UnitResult
import coroutines.SuspendBlock
import app.browser.MediaInfo
import downloads.SourceModel
import functions.BinaryAction
import markers.CoroutineMarker

class FlowCollectSuspend(
    val collector: SourceModel,
    completion: ContinuationRef?
) : SuspendBlock(2, completion), BinaryAction {
    var label: Int = 0
    var item: Any? = null

    override fun create(value: Any?, completion: ContinuationRef): ContinuationRef {
        val block = FlowCollectSuspend(collector, completion)
        block.item = value
        return block
    }

    override fun invoke(o: Any?, o1: Any?): Any? {
        return (create(o as MediaInfo, o1 as ContinuationRef) as FlowCollectSuspend).invokeSuspend(UnitResult.instance)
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
            val current = item as MediaInfo
            // Setting label before the call sends a resume to the state-1 branch, so handle is not
            // called twice for the same value; any other label throws.
            label = 1
            if (collector.handle(current, this) === suspended) {
                return suspended
            }
        }
        return UnitResult.instance
    }
}
