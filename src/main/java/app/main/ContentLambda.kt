/*
 * Holds a view model, a dismiss callback, change flags and a mode, and when Compose invokes it
 * with a composer, passes them to one of two composable calls chosen by the mode.
 */
package app.main

import androidx.compose.runtime.Composer
import app.media.MediaViewModel
import com.google.android.gms.internal.ads.r71
import com.google.android.gms.internal.ads.r81
import com.google.android.gms.internal.ads.y51

class ContentLambda(
    private val viewModel: MediaViewModel,
    private val onDismiss: () -> Unit,
    private val changed: Int,
    private val mode: Int,
) : (Composer, Int) -> Unit {
    // Recomposes the matching screen with the stored change flags
    override fun invoke(composer: Composer, force: Int) {
        when (mode) {
            // Mode 0 takes this call and any other mode the second; both first set the lowest bit
            // of the stored flags.
            0 -> r81.f(viewModel, onDismiss, composer, r71.e1(changed or 1))
            else -> y51.X(viewModel, onDismiss, composer, r71.e1(changed or 1))
        }
    }
}
