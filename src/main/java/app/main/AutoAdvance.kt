/*
 * Moves a pager one page forward with animation, or calls onFinished when index is already the
 * last page.
 */
package app.main

import androidx.compose.foundation.pager.PagerState

class AutoAdvance(
    private val index: Int,
    private val pagerState: PagerState,
    private val onFinished: () -> Unit
) {
    suspend fun run() {
        if (index < pagerState.pageCount - 1) {
            pagerState.animateScrollToPage(index + 1)
        } else {
            onFinished()
        }
    }
}
