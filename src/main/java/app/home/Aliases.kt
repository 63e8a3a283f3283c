package app.home

/** Compose library types under the names the code of this package uses. */
typealias LazyListState = androidx.compose.foundation.lazy.LazyListState
