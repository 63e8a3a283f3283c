/*
 * Handles the list of chosen items that arrives when a sheet closes, with two behaviours picked by
 * branch. Both forward a non-empty list, together with the browser state's selected item, to
 * onConfirm, and both reset the shared MutableState. Branch 0 clears the state to null after
 * confirming. Any other branch sets it to false first and then records one analytics event saying
 * whether anything was confirmed.
 */
package app.search

import androidx.compose.runtime.MutableState
import app.browser.BrowserState
import app.media2.AnalyticsHolder
import kotlin.jvm.internal.Lambda
import org.json.JSONObject

class ClickTrackingCallback(
    private val item: BrowserState,
    private val onConfirm: (Any?, List<*>) -> Unit,
    private val stateHolder: MutableState<Boolean?>,
    private val branch: Int,
) : Lambda<Any?>(1), (Any?) -> Any? {

    override fun invoke(obj: Any?): Any? {
        // The argument must be a List, or this cast throws ClassCastException.
        val result = obj as List<*>
        when (branch) {
            0 -> {
                val infoItem = item.getSelectedItem()
                if (result.isNotEmpty() && infoItem != null) {
                    onConfirm.invoke(infoItem, result)
                }

                stateHolder.value = null
                return Unit
            }
            else -> {
                // This is set before onConfirm runs, unlike branch 0, so the callback already sees
                // false.
                stateHolder.value = false

                val infoItem2 = item.getSelectedItem()
                if (result.isNotEmpty() && infoItem2 != null) {
                    onConfirm.invoke(infoItem2, result)

                    val properties = JSONObject()
                    properties.put("from", item.getPageTitle())
                    val analytics = AnalyticsHolder.analytics
                    if (analytics != null) {
                        try {
                            // The event carries the page title under "from".
                            analytics.track("click_download", properties)
                        } catch (e: Exception) {
                            // analytics failures are ignored
                        }
                    }
                } else {
                    val analytics2 = AnalyticsHolder.analytics
                    if (analytics2 != null) {
                        try {
                            analytics2.track("close_format_sheet_no_download")
                        } catch (e: Exception) {
                            // analytics failures are ignored
                        }
                    }
                }

                return Unit
            }
        }
    }
}
