@file:JvmName("HomeRepositoryMembers")

package app.main

import androidx.compose.foundation.lazy.LazyListState

// LazyListState (app.home.HomeRepository) calls as DelayedRefresh makes them, on the class's name.

/** LazyListState.animateScrollToItem(index): scrolls the home list to the item at index. */
internal suspend fun LazyListState.Companion.moveToIndex(state: LazyListState, index: Int) =
    state.animateScrollToItem(index)
