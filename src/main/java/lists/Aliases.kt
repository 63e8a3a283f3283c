package lists

/** Compose library types under the names the code of this package uses. */
typealias ListState = androidx.compose.foundation.lazy.LazyListState
