package app.browser.actions

import androidx.compose.ui.focus.FocusManager
import app.browser.BrowserHolder
import app.browser.BrowserState
import app.media.HomeState

/**
 * The home search field's Go (SearchBarContent): typed text, when not blank, goes to onSubmit (kept
 * as a search), then opens in the selected tab as SearchSubmitAction opens it (a link, or a search
 * with the engine).
 */
class SearchFieldActions(
    val engine: Int,
    val browser: BrowserHolder,
    val openUrl: (Any?, Any?) -> Unit,
    val onSubmit: (Any?) -> Unit,
    val homeState: HomeState,
    val focusManager: FocusManager
) : (Any?) -> Unit {

    override fun invoke(text: Any?) {
        val typed = text as String
        val tab = browser.mutex.getOrNull(browser.getCount()) as BrowserState? ?: return
        if (typed.isBlank()) return
        onSubmit(typed)
        SearchSubmitAction(engine, tab, { url, from -> openUrl(url, from) }, {}, homeState, focusManager).invoke(typed)
    }
}
