package app.browser.actions

import android.content.Context
import androidx.compose.runtime.MutableIntState
import app.browser.BrowserHolder
import app.browser.BrowserState
import app.media.HomeState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Opens a URL: checks its platform in the background, records where it came from and
// forwards it to the active tab.
class UrlOpenAction(
    val scope: CoroutineScope,
    val tab: BrowserState,
    val onLoadUrl: (String, String) -> Unit,
    val state: HomeState,
    val ctx: Context,
    val flow: BrowserHolder,
    val appState: MutableIntState
) : (String, String) -> Unit {

    override fun invoke(url: String, from: String) {
        // The platform check is launched, not awaited, so loading does not wait for it.
        scope.launch(block = UrlPlatformCheckCoroutine(ctx, flow, url, appState))
        // The source is stored as the page title before the load callback runs.
        tab.pageTitle = from
        onLoadUrl(url, from)
        state.onOpened()
    }
}
