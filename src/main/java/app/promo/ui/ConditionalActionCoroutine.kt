/*
 * Wraps a suspend action on a MediaInfo as a coroutine body that runs it only when enabled and
 * then resets a shared Compose state to null.
 */
package app.promo.ui

import app.browser.MediaInfo
import androidx.compose.runtime.MutableState

class ConditionalActionCoroutine(
    val enabled : Boolean,
    val action : suspend (MediaInfo) -> Unit,
    val scope : MediaInfo,
    val state : MutableState<Any?>
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The lowered form BooleanActionCallback builds: the action as its Function2 and the continuation slot. */
    @Suppress("UNCHECKED_CAST")
    constructor(enabled: Boolean, action: (Any?, Any?) -> Any?, scope: MediaInfo, state: MutableState<Any?>, completion: kotlin.coroutines.Continuation<*>?) : this(enabled, action as suspend (MediaInfo) -> Unit, scope, state)

    /**
     * The CoroutineScope argument is ignored; launching this object just calls run().
     */
    override suspend fun invoke(p1: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {
        if (enabled) action.invoke(scope)
        // Runs whether enabled is true or false, but is skipped if the action throws.
        state.value = null
    }
}
