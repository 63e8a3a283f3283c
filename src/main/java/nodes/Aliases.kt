package nodes

/** Compose library types under the names the code of this package uses. */
typealias NodeCoordinates = androidx.compose.ui.layout.LayoutCoordinates
