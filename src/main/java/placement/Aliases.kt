package placement

/** Compose library types under the names the code of this package uses. */
typealias PlaceableItem = androidx.compose.ui.layout.Placeable
typealias PlacingScope = androidx.compose.ui.layout.Placeable.PlacementScope
