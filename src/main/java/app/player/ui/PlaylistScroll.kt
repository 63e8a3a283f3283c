package app.player.ui

import androidx.compose.foundation.lazy.LazyListState

/**
 * LazyListState.scrollToItem under the name g0_2.g(state, index) (VideoPlayTracker): scrolls the
 * playlist to the entry now playing; an entry absent from the list (index -1) leaves it where it is.
 */
suspend fun LazyListState.Companion.g(state: LazyListState, index: Int) {
    if (index >= 0) state.scrollToItem(index)
}
