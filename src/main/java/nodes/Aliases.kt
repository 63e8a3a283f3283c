package nodes

/** Compose library types under the names the code of this package uses. */
typealias NodeCoordinates = androidx.compose.ui.layout.LayoutCoordinates

/** The receiver of a layout's placement block (the popup's empty SimpleStack places nothing in it). */
typealias PlacedNode = androidx.compose.ui.layout.Placeable.PlacementScope
