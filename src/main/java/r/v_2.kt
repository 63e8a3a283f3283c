package r

import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Tab
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A composable lambda of the app without arguments (an R8-merged class, its body picked by kind).
 * Kind 19: the tabs of the tab pager (ComposableBlock kind 21), one per page of pagerState, the one
 * of page selected; a tapped tab scrolls the pager to its page in scope. The tab labels are
 * constants of the missing body that nothing in the tree names, so the tabs carry none.
 */
class v_2(
    private val page: Int,
    private val scope: CoroutineScope,
    private val pagerState: PagerState,
    private val kind: Int,
) : Function2<Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            19 -> {
                val content: @Composable () -> Unit = {
                    for (index in 0 until pagerState.pageCount) {
                        Tab(
                            selected = index == page,
                            onClick = { scope.launch { pagerState.animateScrollToPage(index) } },
                        ) {}
                    }
                }
                (content as Function2<Composer, Int, Unit>).invoke(composer, changed and 1)
            }
        }
    }
}
