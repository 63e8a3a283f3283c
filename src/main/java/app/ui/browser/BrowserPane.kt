package app.ui.browser

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.browser.BrowserHolder
import app.browser.BrowserState
import app.browser.ui.BrowserContent

/**
 * Lowered: the web page of the selected tab (AnimatedStateContent, web mode), drawn by the tree's
 * BrowserContent for the selected tab (the holder's own before there are tabs), with a progress line
 * while loading: its controls, back (onBack), reload (onReload) and home (onClose), then the tab's
 * WebView, so switching tabs shows the selected tab's. Without showPage only the controls show.
 * onPageEvent and onSearch belong to the bar around the pane; the pane calls neither.
 */
@Suppress("UNCHECKED_CAST")
fun BrowserPane(
    browser: BrowserHolder,
    loading: Boolean,
    showPage: Boolean,
    onBack: () -> Unit,
    onClose: () -> Unit,
    onPageEvent: (Any?, Any?) -> Unit,
    onReload: () -> Unit,
    onSearch: () -> Unit,
    composer: Composer,
    changed: Int
) {
    val tab = browser.mutex.getOrNull(browser.getCount()) as BrowserState? ?: browser.browserState.value as BrowserState
    val progress: @Composable () -> Unit = { LinearProgressIndicator(Modifier.fillMaxWidth()) }
    BrowserContent(tab, loading, showPage, onBack, onClose, progress as (Composer, Int) -> Unit, onReload, onSearch, composer, changed)
}
