/*
 * Gives lowered Compose calls the layout pieces they need as static members: the top arrangement,
 * spacedBy taking a plain Float as Dp, and Column and Row measure policies built through
 * composeIn.
 */
@file:JvmName("AppLayoutHolders")

package app.layout

import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.composeIn
import androidx.compose.ui.unit.Dp

/** Arrangement constants and spacedBy (Dp as Float). */
object Arrangement {
    /**
     * JvmField exposes top as a plain static field rather than a getter.
     */
    @JvmField
    val top: androidx.compose.foundation.layout.Arrangement.Vertical = androidx.compose.foundation.layout.Arrangement.Top

    /**
     * space is read as dp: spacedBy(8f) puts 8.dp between children.
     */
    @JvmStatic
    fun spacedBy(space: Float): androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical =
        androidx.compose.foundation.layout.Arrangement.spacedBy(Dp(space))
}

/** The Column measure policy (columnMeasurePolicy) in lowered form. */
object ColumnPolicy {
    /**
     * The policy depends only on arrangement and alignment; composer is only handed on to
     * composeIn.
     */
    @JvmStatic
    fun measurePolicy(
        arrangement: androidx.compose.foundation.layout.Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer
    ): MeasurePolicy = composeIn(composer, 0) { columnMeasurePolicy(arrangement, alignment) }
}

/** The Row measure policy (rowMeasurePolicy) in lowered form. */
object RowPolicy {
    /**
     * Row counterpart of ColumnPolicy, with horizontal arrangement and vertical alignment.
     */
    @JvmStatic
    fun measurePolicy(
        arrangement: androidx.compose.foundation.layout.Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer
    ): MeasurePolicy = composeIn(composer, 0) { rowMeasurePolicy(arrangement, alignment) }
}
