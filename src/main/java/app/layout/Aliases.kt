package app.layout

/** Compose library types under the names the code of this package uses. */
typealias ColumnScope = androidx.compose.foundation.layout.ColumnScope
typealias DrawTarget = androidx.compose.ui.layout.Placeable
typealias IntrinsicInfo = androidx.compose.ui.layout.IntrinsicMeasurable
typealias IntrinsicMeasureScope = androidx.compose.ui.layout.IntrinsicMeasureScope
typealias LayoutDirectionProvider = androidx.compose.ui.layout.MeasureScope
typealias LayoutInfo = androidx.compose.ui.layout.Measurable
typealias LayoutResult = androidx.compose.ui.layout.MeasureResult
typealias MeasureResult = androidx.compose.ui.layout.MeasureResult
typealias RowScope = androidx.compose.foundation.layout.RowScope
typealias SubcomposeMeasure = androidx.compose.ui.layout.SubcomposeMeasureScope
internal typealias MeasureScopeInput = androidx.compose.ui.layout.IntrinsicsMeasureScope
typealias DrawScope = androidx.compose.ui.layout.Placeable.PlacementScope

/** The scope the home screens draw in (HomeScreenLambda kinds 0 and 1): the box of HomeScaffold. */
typealias HomeScaffoldScope = androidx.compose.foundation.layout.BoxScope

/** The ConstraintLayout anchor links under the name ConstraintLambda uses. */
typealias AnchorLinks = links.AnchorLinks
