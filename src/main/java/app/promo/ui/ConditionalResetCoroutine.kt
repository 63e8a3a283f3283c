/*
 * A suspend lambda that, when enabled, awaits action(item) and then clears flag. The flag is set
 * to null on every completed run, whether or not the action was called. The label field records
 * whether the action suspended: a resume with label 1 skips straight to the reset. Each invoke
 * builds a fresh copy through create, so instances are not shared between launches.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.promo.ui

import androidx.compose.runtime.MutableState
import app.browser.BrowserItem
import com.google.android.gms.internal.ads.y51
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

class ConditionalResetCoroutine(
    val enabled: Boolean,
    val action: (Any?, Any?) -> Any?,
    val item: BrowserItem,
    val flag: MutableState<Any?>,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), (CoroutineScope, Continuation<Unit>) -> Any? {

    /**
     * 0 on the first entry and 1 after a suspended action; any other value throws.
     */
    var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return ConditionalResetCoroutine(
            enabled,
            action,
            item,
            flag,
            completion as Continuation<Any?>,
        )
    }

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        return (create(scope, completion) as ConditionalResetCoroutine).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (label) {
            0 -> {
                y51.T0(result)
                if (enabled) {
                    label = 1
                    // Passes this as the continuation. When the action suspends, the resume
                    // arrives with label 1 and falls through to the flag reset.
                    if (action(item, this) == COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
            }
            1 -> y51.T0(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Reached both when the action was skipped and after it finished.
        flag.value = null
        return Unit
    }
}
