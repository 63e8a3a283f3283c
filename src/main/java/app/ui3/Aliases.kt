package app.ui3

/** Compose library types under the names the code of this package uses. */
typealias GridCells = androidx.compose.foundation.lazy.grid.GridCells
typealias GridState = androidx.compose.foundation.lazy.grid.LazyGridState
typealias ItemSpanScope = androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
typealias ItemSpan = androidx.compose.foundation.lazy.grid.GridItemSpan
