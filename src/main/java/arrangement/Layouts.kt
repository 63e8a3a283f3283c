/*
 * Builds Column and Row measure policies for callers that pass a composer explicitly. Each method
 * runs the library's columnMeasurePolicy or rowMeasurePolicy through composeIn with that composer
 * and 0, and returns the policy for the given arrangement and alignment.
 */
@file:JvmName("ArrangementLayouts")

package arrangement

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.composeIn

/** The Column measure policy (columnMeasurePolicy) in lowered form. */
object ColumnLayout {
    @JvmStatic
    fun measurePolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer): MeasurePolicy =
        composeIn(composer, 0) { columnMeasurePolicy(arrangement, alignment) }
}

/** The Row measure policy (rowMeasurePolicy) in lowered form. */
object RowLayout {
    /**
     * Takes the same path as ColumnLayout with the axes swapped: a horizontal arrangement and a
     * vertical alignment.
     */
    @JvmStatic
    fun measurePolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer): MeasurePolicy =
        composeIn(composer, 0) { rowMeasurePolicy(arrangement, alignment) }
}
