/*
 * Static entry points that return Compose's Box, Column and Row measure policies to callers that
 * pass a Composer as the last argument. Box goes straight to maybeCachedBoxMeasurePolicy and
 * leaves the composer unused. The Column and Row entries build their policy in a block handed to
 * composeIn with the composer and 0. ColumnPolicy and RowPolicy each add measurePolicy, which
 * forwards to the same object's three-argument method, so the two names give one result.
 */
@file:JvmName("LayoutMeasurePolicies")

package layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.composeIn

/** The Box measure policy (rememberBoxMeasurePolicy) in lowered form. */
object BoxPolicies {
    /**
     * Unlike the Column and Row entries, this one never reads the composer.
     */
    @JvmStatic
    fun boxPolicy(alignment: Alignment, propagateMinConstraints: Boolean, composer: Composer): MeasurePolicy =
        maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints)
}

/** The Column measure policy (columnMeasurePolicy) in lowered form. */
object ColumnMeasurePolicies {
    /**
     * Inside the block, the two-argument call resolves to the library's columnMeasurePolicy, not
     * this three-argument member, so it does not recurse.
     */
    @JvmStatic
    fun columnMeasurePolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer): MeasurePolicy =
        composeIn(composer, 0) { columnMeasurePolicy(arrangement, alignment) }
}

/** The Column measure policy (columnMeasurePolicy) in lowered form. */
object ColumnPolicy {
    @JvmStatic
    fun columnMeasurePolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer): MeasurePolicy =
        composeIn(composer, 0) { columnMeasurePolicy(arrangement, alignment) }

    /**
     * This three-argument call resolves to this object's columnMeasurePolicy, so it goes through
     * the same composeIn path.
     */
    @JvmStatic
    fun measurePolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer): MeasurePolicy =
        columnMeasurePolicy(arrangement, alignment, composer)
}

/** The Row measure policy (rowMeasurePolicy) in lowered form. */
object RowPolicies {
    @JvmStatic
    fun rowPolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer): MeasurePolicy =
        composeIn(composer, 0) { rowMeasurePolicy(arrangement, alignment) }
}

/** The Row measure policy (rowMeasurePolicy) in lowered form. */
object RowPolicy {
    @JvmStatic
    fun rowMeasurePolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer): MeasurePolicy =
        composeIn(composer, 0) { rowMeasurePolicy(arrangement, alignment) }

    /**
     * This resolves to RowPolicy's own rowMeasurePolicy, so the result matches calling that method
     * directly.
     */
    @JvmStatic
    fun measurePolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer): MeasurePolicy =
        rowMeasurePolicy(arrangement, alignment, composer)
}
