/*
 * Gives callers that pass the composer explicitly Compose's Column measure policy for a given
 * vertical arrangement and horizontal alignment.
 */
package app.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.composeIn

/** The Column measure policy (columnMeasurePolicy) in lowered form. */
object ColumnLayout {
    /**
     * Returns whatever composeIn yields when run on this composer with 0 around
     * columnMeasurePolicy(arrangement, alignment).
     */
    @JvmStatic
    fun policy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer): MeasurePolicy =
        composeIn(composer, 0) { columnMeasurePolicy(arrangement, alignment) }
}
