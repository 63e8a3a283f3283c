/*
 * Effect body that builds a ClipboardUrlCheckObserver from the shared scope, clipboard and state
 * objects, and registers it on lifecycleOwner's lifecycle. It returns a q0_2 holding the owner,
 * the number 10 and that same observer.
 */
package app.promo.ui

import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.platform.i1_2
import androidx.lifecycle.LifecycleOwner
import app.browser.BrowserState
import app.media.HomeState
import kotlinx.coroutines.CoroutineScope
import app.ui.q0_2

class LifecycleObserverEffect(
    val lifecycleOwner: LifecycleOwner,
    val scope: CoroutineScope,
    val enabled: Boolean,
    val clipboardManager: i1_2,
    val urlState: HomeState,
    val history: BrowserState,
    val onValidUrl: () -> Unit,
) : (DisposableEffectScope) -> q0_2 {

    override fun invoke(effectScope: DisposableEffectScope): q0_2 {
        val observer = ClipboardUrlCheckObserver(
            scope,
            enabled,
            clipboardManager,
            urlState,
            history,
            onValidUrl,
        )
        // Registered before returning, so the returned q0_2 holds the same observer instance.
        lifecycleOwner.lifecycle.addObserver(observer)
        return q0_2(lifecycleOwner, 10, observer)
    }
}
