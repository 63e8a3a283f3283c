/*
 * Runs as a coroutine body that, once per frame while the scope is active, compares the popup's
 * on-screen location with the coordinates cached in z and calls m when they differ.
 */
package app.popup

import androidx.compose.ui.window.PopupLayout
import app.core.AppBridge
import checks.ElementChecks
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import shared.SharedLambdas
import uiutil.LazyHolder
import kotlin.coroutines.coroutineContext

class PopupPositionWatcher(
    val layout: PopupLayout
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // After every frame, check whether the popup moved on screen.
        while (scope.isActive) {
            ElementChecks.check(coroutineContext[AppBridge.key])
            LazyHolder.awaitFrame(SharedLambdas.frameCallback)
            layout.checkPosition()
        }
    }

    private fun PopupLayout.checkPosition() {
        val oldX = z[0]
        val oldY = z[1]
        // getLocationOnScreen overwrites z in place, so the old values must be read first.
        l.getLocationOnScreen(z)
        if (oldX != z[0] || oldY != z[1]) {
            m()
        }
    }
}
