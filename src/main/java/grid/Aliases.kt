package grid

/** Compose library types under the names the code of this package uses. */
typealias GridState = androidx.compose.foundation.lazy.grid.LazyGridState
@OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
internal typealias FixedGridCells = androidx.compose.foundation.lazy.grid.GridCells.Fixed
