/*
 * A suspend lambda that flips the loading state and awaits searchFn(item, query) only when
 * ff.o_2.C2(query) is false, then clears result. The result state is set to null on every
 * completed run, even when no search ran. The label field marks whether the search suspended, so a
 * resume skips to the reset. Each invoke works on a fresh copy made by create.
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

class SearchCoroutine(
    val query: String,
    val searchFn: (Any?, Any?, Any?) -> Any?,
    val item: BrowserItem,
    val loading: MutableState<Boolean>,
    val result: MutableState<Any?>,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), (CoroutineScope, Continuation<Unit>) -> Any? {

    /**
     * 0 on the first entry and 1 after a suspended search; any other value throws.
     */
    var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return SearchCoroutine(
            query,
            searchFn,
            item,
            loading,
            result,
            completion as Continuation<Any?>,
        )
    }

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        return (create(scope, completion) as SearchCoroutine).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (label) {
            0 -> {
                y51.T0(result)
                if (!ff.o_2.C2(query)) {
                    // Inverts the current value rather than setting it, so a true loading state
                    // becomes false here; the flag is not flipped back later in this method.
                    loading.value = !loading.value
                    label = 1
                    if (searchFn(item, query, this) == COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
            }
            1 -> y51.T0(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Uses this.result because the parameter named result hides the MutableState field.
        this.result.value = null
        return Unit
    }
}
