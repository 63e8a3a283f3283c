/*
 * Starts an AutoAdvance step in a new coroutine on the given scope, so non-suspending callers can
 * trigger it.
 */
package app.main

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class AutoAdvanceLauncher(
    private val scope: CoroutineScope,
    private val page: Int,
    private val pagerState: PagerState,
    private val onFinished: () -> Unit
) {
    operator fun invoke() {
        scope.launch { app.main.AutoAdvance(page, pagerState, onFinished).run() }
    }
}
