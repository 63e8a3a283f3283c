/*
 * Turns a Boolean callback into coroutine work. On each call it builds a fresh
 * ConditionalResetCoroutine for kind 0, or a ConditionalActionCoroutine for any other kind,
 * carrying the value, and hands it with scope to sa.l_2.F.
 */
package app.promo.ui

import androidx.compose.runtime.MutableState
import app.browser.BrowserItem
import kotlinx.coroutines.CoroutineScope

class BooleanActionCallback(
    val scope: CoroutineScope,
    val action: (Any?, Any?) -> Any?,
    val item: BrowserItem,
    val state: MutableState<Any?>,
    val kind: Int,
) : (Boolean) -> Unit {

    override fun invoke(value: Boolean) {
        when (kind) {
            0 -> sa.l_2.F(scope, null, 0, ConditionalResetCoroutine(value, action, item, state, null), 3)
            else -> sa.l_2.F(scope, null, 0, ConditionalActionCoroutine(value, action, item, state, null), 3)
        }
    }
}
