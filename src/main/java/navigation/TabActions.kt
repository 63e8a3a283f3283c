package navigation

import app.browser.BrowserState

/** Actions the browser's WebView client runs on the current tab (BrowserViewModel.updateCurrentTab). */
object TabActions {
    /**
     * Run when the page of the current tab changes: updateCurrentTab has already dropped the old
     * page's result and formats, which is all a navigation needs, so the action itself does nothing.
     */
    @JvmField
    val ON_NAVIGATE: (BrowserState) -> Unit = { }
}
