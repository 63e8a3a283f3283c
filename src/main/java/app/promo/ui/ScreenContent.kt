/*
 * Recomposition lambda that calls ClipboardScreen.content again with the stored enabled flag,
 * states and action. It passes the stored flags with bit 1 set through r71.e1 and ignores the
 * incoming changed value.
 */
package app.promo.ui

import androidx.compose.runtime.Composer
import app.browser.BrowserState
import app.clipboard.ClipboardScreen
import app.media.HomeState
import com.google.android.gms.internal.ads.r71

class ScreenContent(
    val enabled: Boolean,
    val urlState: HomeState,
    val history: BrowserState,
    val onAction: () -> Unit,
    val flags: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        ClipboardScreen.content(
            enabled,
            urlState,
            history,
            onAction,
            composer,
            r71.e1(flags or 1),
        )
    }
}
