/*
 * Recomposition lambda that calls TextComposables.colorPair again with the two stored Longs,
 * passing the stored flags with bit 1 set through r71.e1.
 */
package app.promo.ui

import androidx.compose.runtime.Composer
import app.text.TextComposables
import com.google.android.gms.internal.ads.r71

class ColorPairComposable(
    val arg0: Long,
    val arg1: Long,
    val changedFlags: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        TextComposables.colorPair(
            arg0,
            arg1,
            composer,
            r71.e1(changedFlags or 1),
        )
    }
}
