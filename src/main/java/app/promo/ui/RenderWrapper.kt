/*
 * Recomposition lambda with two targets: variant 0 calls r71.f, and any other variant calls
 * CommonComposables.indexedAction. Both get the stored index and callback, plus the stored flags
 * with bit 1 set through r71.e1.
 */
package app.promo.ui

import androidx.compose.runtime.Composer
import app.widgets.CommonComposables
import com.google.android.gms.internal.ads.r71

class RenderWrapper(
    val index: Int,
    val arg0: () -> Unit,
    val changedFlags: Int,
    val variant: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        when (variant) {
            0 -> r71.f(
                index,
                arg0,
                composer,
                r71.e1(changedFlags or 1),
            )
            else -> CommonComposables.indexedAction(
                index,
                arg0,
                composer,
                r71.e1(changedFlags or 1),
            )
        }
    }
}
