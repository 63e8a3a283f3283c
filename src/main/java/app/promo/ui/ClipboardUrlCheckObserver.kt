package app.promo.ui

import androidx.compose.ui.platform.i1_2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.browser.BrowserState
import app.media.HomeState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The lifecycle observer LifecycleObserverEffect registers: each time the owner resumes, launches a
 * ClipboardUrlCheck in scope, which offers a newly copied link (onValidUrl).
 */
class ClipboardUrlCheckObserver(
    val scope: CoroutineScope,
    val enabled: Boolean,
    val clipboardManager: i1_2,
    val urlState: HomeState,
    val history: BrowserState,
    val onValidUrl: () -> Unit,
) : LifecycleEventObserver {

    @Suppress("UNCHECKED_CAST")
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            scope.launch(
                block = ClipboardUrlCheck(enabled, clipboardManager, urlState, history, onValidUrl, null)
                    as suspend CoroutineScope.() -> Unit
            )
        }
    }
}
