package app.search

import androidx.compose.ui.focus.FocusManager
import app.browser.BrowserHolder
import app.browser.BrowserState
import app.browser.actions.onOpened
import app.media.HomeState

/**
 * A tapped row of the search page (AnimatedStateContent): the selected tab records its source as the
 * page title, openUrl opens the text (a stored search or a site's address) with that source, the home
 * screen shows the web page and the field loses the focus. kind is its kind in its group (the page
 * builds 1).
 */
class SearchSelectAction(
    val browser: BrowserHolder,
    val openUrl: (Any?, Any?) -> Unit,
    val homeState: HomeState,
    val focusManager: FocusManager,
    val kind: Int
) : (String, String) -> Unit {

    override fun invoke(text: String, from: String) {
        val tab = browser.mutex.getOrNull(browser.getCount()) as BrowserState? ?: return
        tab.pageTitle = from
        openUrl(text, from)
        homeState.onOpened()
        focusManager.clearFocus()
    }
}
