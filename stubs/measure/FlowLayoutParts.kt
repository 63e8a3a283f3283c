/*
 * Stand-ins for Compose foundation-layout 1.6 internals that LambdaAdapter kind 3 (FlowRow's
 * placement lambda) names: FlowResult (MeasuredRow), RowColumnMeasureHelperResult (MeasuredItem)
 * and RowColumnMeasurementHelper (RowColumnHelper). Compose 1.7.6, the version served here, has
 * no such classes and Compose 1.6 is not served. Called members only.
 */
package measure

import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.LayoutDirection

/** One measured row (or column) of a flow layout: its placeables and their main-axis positions. */
class MeasuredItem(val placeables: List<Placeable>, val mainAxisPositions: IntArray, val horizontal: Boolean)

/** A measured flow layout: its rows, as a vector. */
class MeasuredRow(val placeables: MutableVector<MeasuredItem>)

/** Places a measured row of a flow layout. */
class RowColumnHelper {
    /** Places each placeable of the row at its main-axis position, crossAxisOffset across. */
    fun placeItem(scope: Placeable.PlacementScope, item: MeasuredItem, crossAxisOffset: Int, layoutDirection: LayoutDirection) {
        with(scope) {
            item.placeables.forEachIndexed { i, placeable ->
                val main = item.mainAxisPositions[i]
                if (item.horizontal) placeable.place(main, crossAxisOffset) else placeable.place(crossAxisOffset, main)
            }
        }
    }
}
