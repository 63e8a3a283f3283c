package app.browser.actions

import androidx.compose.ui.focus.FocusManager
import app.browser.BrowserState
import app.media.HomeState
import app.media.ViewMode

// Search input: format the query into a URL, mark its source, open it and clear focus.
class SearchSubmitAction(
    val engine: Int,
    val tab: BrowserState,
    val onTabUrl: (String, String) -> Unit,
    val onLoadUrl: (String?) -> Unit,
    val state: HomeState,
    val focusManager: FocusManager
) : (String) -> Unit {

    override fun invoke(raw: String) {
        // The raw text is formatted with the selected engine before anything uses it.
        val url = raw.run { formatSearch(engine, this) }
        // The title and the URL callback get the same source marker.
        tab.pageTitle = "search_input"
        onTabUrl(url, "search_input")
        onLoadUrl(url)
        state.mode.value = ViewMode.Web
        focusManager.clearFocus()
    }
}
