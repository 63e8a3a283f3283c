package app.ui.browser

import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.key
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.browser.BrowserHolder
import app.browser.BrowserState
import video.downloader.xdownloader.pro.R

/**
 * Lowered: the web page of the selected tab (AnimatedStateContent, web mode): its controls, back
 * (onBack), reload (onReload) and home (onClose), a progress line while loading, then the tab's
 * WebView, keyed by it, so switching tabs shows the selected tab's (taken from the view that showed it
 * before). Without showPage only the controls show. onPageEvent and onSearch belong to the bar around
 * the pane; the pane calls neither.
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
    val content: @Composable () -> Unit = { Pane(browser, loading, showPage, onBack, onClose, onReload) }
    (content as Function2<Composer, Int, Unit>).invoke(composer, changed and 1)
}

@Composable
private fun Pane(browser: BrowserHolder, loading: Boolean, showPage: Boolean, onBack: () -> Unit, onClose: () -> Unit, onReload: () -> Unit) {
    Column(Modifier.fillMaxSize()) {
        Row(Modifier.fillMaxWidth().padding(horizontal = 8.dp), horizontalArrangement = Arrangement.spacedBy(4.dp)) {
            TextButton(onClick = onBack) { Text(stringResource(R.string.back)) }
            TextButton(onClick = onReload) { Text(stringResource(R.string.reload)) }
            TextButton(onClick = onClose) { Text(stringResource(R.string.home)) }
        }
        if (loading) LinearProgressIndicator(Modifier.fillMaxWidth())
        val webView = (browser.mutex.getOrNull(browser.getCount()) as BrowserState?)?.webView
        if (showPage && webView != null) {
            key(webView) { AndroidView(factory = { (webView.parent as? ViewGroup)?.removeView(webView); webView }, modifier = Modifier.fillMaxSize()) }
        }
    }
}
