package measure

/** Compose library types under the names the code of this package uses. */
typealias MeasureResult = androidx.compose.ui.layout.MeasureResult
typealias LayoutCoordinates = androidx.compose.ui.layout.LayoutCoordinates
