/*
 * Gives Compose foundation's lazy item scope and lazy layout types the short names this package
 * uses; the three lazy layout aliases carry an opt-in to ExperimentalFoundationApi, and two are
 * module-internal.
 */
package app.lazy

/** Compose library types under the names the code of this package uses. */
typealias LazyItemScope = androidx.compose.foundation.lazy.LazyItemScope
@OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
typealias ItemsProvider = androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
@OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
internal typealias LazyMeasureScope = androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScopeImpl
@OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
internal typealias LazyContentFactory = androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory
