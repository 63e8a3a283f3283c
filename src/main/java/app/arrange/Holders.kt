/*
 * Offers Compose's vertical arrangements and the Column measure policy in forms that code passing
 * Float dp values and an explicit Composer can call.
 */
@file:JvmName("ArrangeHolders")

package app.arrange

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.composeIn
import androidx.compose.ui.unit.Dp

/** Arrangement constants and spacedBy (Dp as Float). */
object Arrangements {
    @JvmField
    val top: Arrangement.Vertical = Arrangement.Top

    /**
     * The space is read as dp, so spacedBy(8f) puts an 8.dp gap between children.
     */
    @JvmStatic
    fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(Dp(space))
}

/** The Column measure policy (columnMeasurePolicy) in lowered form. */
object ColumnPolicies {
    /**
     * Builds columnMeasurePolicy through composeIn with the caller's own composer, giving the same
     * policy a Column with this arrangement and alignment would use.
     */
    @JvmStatic
    fun measurePolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer): MeasurePolicy =
        composeIn(composer, 0) { columnMeasurePolicy(arrangement, alignment) }
}
