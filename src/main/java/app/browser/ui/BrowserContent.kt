package app.browser.ui

import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.key
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.browser.BrowserState
import app.ui.player.SheetContent
import video.downloader.xdownloader.pro.R

/**
 * Lowered: the browser pane's content for a tab (BrowserPane hands on to it), in a restart group of
 * its own that SheetContent kind 1 recomposes: the controls, back (onBack), reload (onReload) and home
 * (onClose), then progress while loading, then the tab's WebView, keyed by it (taken from the view that
 * showed it before), when showPage. onSearch belongs to the bar around the pane; it is kept for the
 * restart.
 */
@Suppress("UNCHECKED_CAST")
fun BrowserContent(
    state: BrowserState,
    loading: Boolean,
    showPage: Boolean,
    onBack: () -> Unit,
    onClose: () -> Unit,
    progress: (Composer, Int) -> Unit,
    onReload: () -> Unit,
    onSearch: () -> Unit,
    composer: Composer,
    changed: Int,
) {
    val restart = composer.startRestartGroup(-1083652475)
    val content: @Composable () -> Unit = { Pane(state, loading, showPage, onBack, onClose, progress, onReload) }
    (content as Function2<Composer, Int, Unit>).invoke(restart, changed and 1)
    restart.endRestartGroup()?.updateScope(SheetContent(state, loading, showPage, onBack, onClose, progress, onReload, onSearch, changed))
}

@Composable
private fun Pane(
    state: BrowserState, loading: Boolean, showPage: Boolean, onBack: () -> Unit, onClose: () -> Unit,
    progress: (Composer, Int) -> Unit, onReload: () -> Unit,
) {
    Column(Modifier.fillMaxSize()) {
        Row(Modifier.fillMaxWidth().padding(horizontal = 8.dp), horizontalArrangement = Arrangement.spacedBy(4.dp)) {
            TextButton(onClick = onBack) { Text(stringResource(R.string.back)) }
            TextButton(onClick = onReload) { Text(stringResource(R.string.reload)) }
            TextButton(onClick = onClose) { Text(stringResource(R.string.home)) }
        }
        if (loading) progress(currentComposer, 0)
        val webView = state.webView
        if (showPage && webView != null) {
            key(webView) { AndroidView(factory = { (webView.parent as? ViewGroup)?.removeView(webView); webView }, modifier = Modifier.fillMaxSize()) }
        }
    }
}
