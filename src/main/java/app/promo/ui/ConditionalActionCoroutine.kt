package app.promo.ui

import app.browser.MediaInfo
import androidx.compose.runtime.MutableState

class ConditionalActionCoroutine(
    val enabled : Boolean,
    val action : suspend (MediaInfo) -> Unit,
    val scope : MediaInfo,
    val state : MutableState<Any?>
) {
    suspend fun run() {
        if (enabled) action.invoke(scope)
        // Cleared even when disabled, but not if the action throws.
        state.value = null
    }
}
