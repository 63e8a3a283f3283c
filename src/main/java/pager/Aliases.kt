package pager

/** Compose library types under the names the code of this package uses. */
typealias PagerPosition = androidx.compose.foundation.pager.PagerState
