/*
 * Animates the pager to the page before page, so page 3 scrolls to 2.
 */
package app.main

import androidx.compose.foundation.pager.PagerState

class PageScroller(val pagerState: PagerState, val page: Int) {
    suspend fun scroll() = pagerState.animateScrollToPage(page - 1)
}
