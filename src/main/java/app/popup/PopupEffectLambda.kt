/*
 * Handles popup lifecycle events by kind: kind 0 shows the popup state and returns an ActionRunner
 * over it with kind 7, and any other kind invokes popupState.a only when popupState.b.a is true.
 */
package app.popup

import androidx.activity.x_2
import androidx.compose.ui.window.b_2
import app.callbacks.ActionRunner
import runtime.EffectScope

class PopupEffectLambda(
    val popupState: b_2,
    val kind: Int
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val effectScope = p1 as EffectScope?
                popupState.show()
                return ActionRunner(popupState, 7)
            }
            else -> {
                val lifecycleOwner = p1 as x_2?
                if (popupState.b.a) popupState.a.invoke()
                return Unit
            }
        }
    }
}
