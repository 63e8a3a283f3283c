/*
 * Short names for the foundation lazy-layout types used in package lazylayout. IntervalEntry keeps
 * the type parameter of IntervalList.Interval.
 */
package lazylayout

/** Compose library types under the names the code of this package uses. */
@OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
typealias IntervalContent = androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent.Interval
@OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
typealias IntervalEntry<T> = androidx.compose.foundation.lazy.layout.IntervalList.Interval<T>
/**
 * Package layout also declares a KeyIndexMap, for LazyLayoutKeyIndexMap, so the package decides
 * which type the name means.
 */
@OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
internal typealias KeyIndexMap = androidx.compose.foundation.lazy.layout.NearestRangeKeyIndexMap
@OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
typealias LazyPrefetchState = androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState
