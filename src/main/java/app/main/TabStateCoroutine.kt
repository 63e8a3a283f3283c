/*
 * Suspends while the pager animates to the stored page index.
 */
package app.main

import androidx.compose.foundation.pager.PagerState

class TabStateCoroutine(
    private val pagerState: PagerState,
    private val page: Int,
) {
    suspend operator fun invoke() {
        pagerState.animateScrollToPage(page)
    }
}
