/*
 * Gives Compose UI and foundation layout types the names that code in package layout uses. Each
 * alias is the library type itself, so values pass between the names with no conversion. Several
 * names share one type: DrawTarget and PlaceableItem are Placeable; Padding, PaddingValues and
 * EdgeInsets are PaddingValues; DrawScope and PlacementArea are Placeable.PlacementScope, and
 * their static calls come from layout.statics.PlacementCalls.
 */
package layout

/** Compose library types under the names the code of this package uses. */
typealias DrawTarget = androidx.compose.ui.layout.Placeable
typealias IntrinsicMeasurableNode = androidx.compose.ui.layout.IntrinsicMeasurable
typealias MeasurePolicy = androidx.compose.ui.layout.MeasureScope
typealias MeasureScope = androidx.compose.ui.layout.MeasureScope
typealias Padding = androidx.compose.foundation.layout.PaddingValues
typealias PaddingValues = androidx.compose.foundation.layout.PaddingValues
typealias PlaceableItem = androidx.compose.ui.layout.Placeable
typealias PlacementScope = androidx.compose.ui.layout.Placeable.PlacementScope
typealias RowContentScope = androidx.compose.foundation.layout.RowScope
typealias BoxContentScope = androidx.compose.foundation.layout.BoxScope
typealias ContainerScope = androidx.compose.foundation.layout.ColumnScope
typealias EdgeInsets = androidx.compose.foundation.layout.PaddingValues
typealias LayoutInfo = androidx.compose.ui.layout.Measurable
typealias LayoutCoordinates = androidx.compose.ui.layout.LayoutCoordinates
typealias LayoutDirectionProvider = androidx.compose.ui.layout.IntrinsicMeasureScope
/**
 * The opt-in covers the experimental foundation API that these lazy-layout aliases expand to.
 * KeyIndexMap is internal, so only code in this module can use the name.
 */
@OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
internal typealias KeyIndexMap = androidx.compose.foundation.lazy.layout.LazyLayoutKeyIndexMap
@OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
typealias LazyLayoutItemProvider = androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
typealias SubcomposeState = androidx.compose.ui.layout.SubcomposeLayoutState
@OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
internal typealias LazyLayoutKeyFactory = androidx.compose.foundation.lazy.layout.NearestRangeKeyIndexMap
typealias DrawScope = androidx.compose.ui.layout.Placeable.PlacementScope
typealias PlacementArea = androidx.compose.ui.layout.Placeable.PlacementScope
