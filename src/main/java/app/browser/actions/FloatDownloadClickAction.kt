/*
 * Handles a tap on the floating download button by flipping one of two shared Compose flags, then
 * reports the tap with a status to analytics when an analytics object is present.
 */
package app.browser.actions

import androidx.compose.runtime.MutableState
import app.browser.FileInfo
import app.media2.AnalyticsHolder
import org.json.JSONObject

class FloatDownloadClickAction(
    val item: FileInfo?,
    val modifiers: MutableList<*>,
    val autoStart: Boolean,
    val onStart: () -> Unit,
    val activeState: MutableState<Boolean>,
    val inactiveState: MutableState<Boolean>,
    val loading: Boolean
) : Function0<Unit> {

    override fun invoke() {
        // The active flag is set only when an item exists and the modifier list is non-empty,
        // otherwise the inactive flag is set, and neither flag is ever cleared here.
        if (item != null && modifiers.isNotEmpty()) {
            if (!autoStart) {
                onStart.invoke()
            }
            activeState.value = true
        } else {
            inactiveState.value = true
        }

        val json = JSONObject()

        // Loading wins over the item check, so loading with a null item reports "loading", while a
        // present item with empty modifiers still reports "active".
        json.put(
            "status",
            if (loading) "loading" else if (item != null) "active" else "inactive"
        )

        val analytics = AnalyticsHolder.analytics

        if (analytics != null) {
            // Any exception from track is swallowed, so analytics can't break the click.
            try {
                analytics.track("click_float_download_button", json)
            } catch (e: Exception) {
            }
        }
    }
}
