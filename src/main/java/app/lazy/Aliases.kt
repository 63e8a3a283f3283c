package app.lazy

/** Compose library types under the names the code of this package uses. */
typealias LazyItemScope = androidx.compose.foundation.lazy.LazyItemScope
@OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
typealias ItemsProvider = androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
