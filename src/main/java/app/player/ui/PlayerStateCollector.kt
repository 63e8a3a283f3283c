/*
 * A pointer-input handler that calls onValueChange for each tap detected in the given scope and
 * ignores other gestures.
 */
package app.player.ui

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope

class PlayerStateCollector(
    val onValueChange: () -> Unit,
) : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(scope: PointerInputScope) {
        scope.detectTapGestures(onTap = { onValueChange() })
    }
}
