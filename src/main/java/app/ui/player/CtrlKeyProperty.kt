/*
 * Reports whether Ctrl was held during a key event.
 */
package app.ui.player

import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.isCtrlPressed

object CtrlKeyProperty : (KeyEvent) -> Boolean {
    override fun invoke(event: KeyEvent): Boolean = event.isCtrlPressed
}
