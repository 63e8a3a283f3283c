package app.main

import androidx.compose.foundation.lazy.LazyListState

/** Scrolls the home list (its LazyListState) to the item at index, as the callers name it. */
internal suspend fun LazyListState.Companion.moveToIndex(state: LazyListState, index: Int) {
    state.scrollToItem(index)
}
