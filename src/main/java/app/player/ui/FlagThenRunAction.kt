/*
 * Wraps an action as a no-argument function that sets the shared flag to true just before running
 * the action, whatever value kind holds.
 */
package app.player.ui

import androidx.compose.runtime.MutableState

internal class FlagThenRunAction(private val action: () -> Unit, private val flag: MutableState<Boolean>, private val kind: Int) : () -> Unit {
    fun invokeAction() {
        when (kind) {
            0 -> { flag.value = true; action() }
            else -> { flag.value = true; action() }
        }
    }
    override fun invoke() = invokeAction()
}
