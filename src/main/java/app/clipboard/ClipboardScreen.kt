package app.clipboard

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalLifecycleOwner
import app.browser.BrowserState
import app.link.LinkHelper
import app.media.BrowserViewModel
import app.media.HomeState
import app.media.loader.client
import app.media.loader.extractMedia
import app.media.loader.load
import app.media.loader.pageLoader
import app.media2.AnalyticsHolder
import app.promo.ui.LifecycleObserverEffect
import app.promo.ui.ScreenContent
import org.json.JSONObject

/**
 * The home screen's clipboard link check: while shown, each resume of the app reads the clipboard
 * (LifecycleObserverEffect, ClipboardUrlCheckObserver, ClipboardUrlCheck) and a new valid link is
 * put in urlState.query and offered (onAction).
 */
object ClipboardScreen {

    /**
     * The lowered composable (ScreenContent is its restart lambda): registers the clipboard check on
     * the current lifecycle owner, once per owner and tab, removed when it leaves the composition.
     */
    @JvmStatic
    fun content(
        enabled: Boolean,
        urlState: HomeState,
        history: BrowserState,
        onAction: () -> Unit,
        composer: Composer,
        changed: Int,
    ) {
        val group = composer.startRestartGroup(-1283475921)
        val body: @Composable () -> Unit = { ClipboardCheck(enabled, urlState, history, onAction) }
        @Suppress("UNCHECKED_CAST")
        (body as Function2<Composer, Int, Unit>).invoke(group, changed and 1)
        group.endRestartGroup()?.updateScope(ScreenContent(enabled, urlState, history, onAction, changed))
    }

    /** The clipboard check as a composable call (content in the current composer). */
    @Composable
    fun Check(enabled: Boolean, urlState: HomeState, history: BrowserState, onAction: () -> Unit) =
        content(enabled, urlState, history, onAction, currentComposer, 0)

    /**
     * Opens a copied link: a link the extractors take directly is loaded and extracted (tracked as
     * direct_extract from clipboard), any other opens as a page in the current tab, in web mode.
     */
    fun openLink(link: String, home: HomeState, browser: BrowserViewModel) {
        if (LinkHelper.isDirectLink(link)) {
            try {
                AnalyticsHolder.analytics?.track("direct_extract", JSONObject().put("from", "clipboard"))
            } catch (_: Exception) {
            }
            browser.pageLoader.client.value.load(link)
            browser.extractMedia(link)
        } else {
            home.setWebMode()
            browser.navigate(link)
        }
    }
}

/** Registers the clipboard check observer on the lifecycle owner (LifecycleObserverEffect). */
@Composable
private fun ClipboardCheck(enabled: Boolean, urlState: HomeState, history: BrowserState, onAction: () -> Unit) {
    val lifecycleOwner = LocalLifecycleOwner.current
    val clipboardManager = LocalClipboardManager.current
    val scope = rememberCoroutineScope()
    DisposableEffect(lifecycleOwner, history, enabled) {
        LifecycleObserverEffect(lifecycleOwner, scope, enabled, clipboardManager, urlState, history, onAction)
            .invoke(this)
    }
}
