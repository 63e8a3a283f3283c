/*
 * Recomposition lambda that calls CommonComposables.elevated again with the stored Float and
 * index, passing the stored flags with bit 1 set through r71.e1.
 */
package app.promo.ui

import androidx.compose.runtime.Composer
import app.widgets.CommonComposables
import com.google.android.gms.internal.ads.r71

class ElevatedComposable(
    val arg0: Float,
    val changedFlags: Int,
    val index: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        CommonComposables.elevated(
            arg0,
            composer,
            r71.e1(changedFlags or 1),
            index,
        )
    }
}
