/*
 * Holds the locals of a suspended r71.G call and, on resume, feeds the new result back by calling
 * r71.G again with itself as continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.ui

import com.google.android.gms.internal.ads.r71
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

// 挂起函数 r71.G 的续体，保存其挂起时的局部状态
class FetchContinuation protected constructor() : ContinuationImpl(null) {
    var State: AnimationState? = null
    var animation: Animation? = null
    var block: ((Any?) -> Any?)? = null
    var scopeRef: Ref.ObjectRef<Any?>? = null
    var result: Result<Any?> = Result.success(null)
    var label = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit marks the call as a resumption, while the lower bits keep the step to
        // continue from.
        this.label = this.label or Int.MIN_VALUE
        return r71.G(null, null, 0L, null, this)
    }
}
