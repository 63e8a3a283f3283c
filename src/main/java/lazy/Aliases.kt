package lazy

/** Compose library types under the names the code of this package uses. */
internal typealias LazyListIntervalContent = androidx.compose.foundation.lazy.LazyListIntervalContent
typealias LazyListScope = androidx.compose.foundation.lazy.LazyListScope
typealias LazyListState = androidx.compose.foundation.lazy.LazyListState
typealias ListScrollState = androidx.compose.foundation.lazy.LazyListState
