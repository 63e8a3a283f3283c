package app.clipboard

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalLifecycleOwner
import app.browser.BrowserState
import app.media.HomeState
import app.promo.ui.LifecycleObserverEffect
import app.promo.ui.ScreenContent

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
