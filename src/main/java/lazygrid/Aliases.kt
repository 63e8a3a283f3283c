package lazygrid

/** Compose library types under the names the code of this package uses. */
@OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
internal typealias LazyListUiHolder = androidx.compose.foundation.lazy.LazyListIntervalContent
