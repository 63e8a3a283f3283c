/*
 * Pointer-input handler that suspends in detectTapGestures and runs block on every tap.
 */
package app.browser.actions

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope

class StateFlowCollector(
    val block: () -> Unit
) : suspend (PointerInputScope) -> Unit {

    override suspend fun invoke(scope: PointerInputScope) {
        scope.detectTapGestures(onTap = { block() })
    }
}
