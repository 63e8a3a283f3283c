package app.home

/** The app's own classes under the other names this package's files use. */

/** The home screen's mode (written into HomeState.initialMode). */
typealias PlayerMode = app.media.HomeMode

/** Compose library types under the names the code of this package uses. */
typealias LazyListState = androidx.compose.foundation.lazy.LazyListState
/** Compose foundation's LazyListScope. */
typealias ContentOwner = androidx.compose.foundation.lazy.LazyListScope
/** Compose foundation's LazyListIntervalContent (the LazyListScope that holds the intervals). */
internal typealias ContentOwnerImpl = androidx.compose.foundation.lazy.LazyListIntervalContent

/** foundation.lazy internals that LazyItemProvider (the decompiled LazyListItemProviderImpl) is built from. */
internal typealias LazyListIntervalContent = androidx.compose.foundation.lazy.LazyListIntervalContent
internal typealias LazyItemScope = androidx.compose.foundation.lazy.LazyItemScopeImpl

/** The home list's scroll state, which DelayedRefresh moves back to the top. */
typealias HomeRepository = androidx.compose.foundation.lazy.LazyListState

/** The player's playlist scroll state (VideoPlayTracker, AnimatedVisibilityContent). */
typealias g0_2 = androidx.compose.foundation.lazy.LazyListState

/** A bottom bar item, as the badged box's content (SearchContentLambda kind 7) gets it. */
typealias BadgeItem = app.main.NavItem

/** A pager's page content by page type (SearchContentLambda kind 6): app.main.CastPagerContent. */
internal typealias GridItemContent = app.main.CastPagerContent
