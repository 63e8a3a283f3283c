/*
 * Forwards a LazyVerticalGrid call, whose arguments arrive in fixed positions with nullable slots,
 * a Composer and two int masks, to loweredLazyVerticalGrid unchanged.
 */
package lazygrid

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.loweredLazyVerticalGrid
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** LazyVerticalGrid in lowered form. */
object LazyGrids {
    /**
     * changed and defaults pass through untouched, so the callee decides which null or flagged
     * arguments take library defaults. content is an untyped Function1 and is not checked here.
     */
    @JvmStatic
    fun lazyVerticalGrid(
        columns: GridCells, modifier: Modifier?, state: LazyGridState?, contentPadding: PaddingValues?, reverseLayout: Boolean,
        verticalArrangement: Arrangement.Vertical?, horizontalArrangement: Arrangement.Horizontal?, flingBehavior: FlingBehavior?,
        userScrollEnabled: Boolean, content: Function1<*, *>, composer: Composer, changed: Int, defaults: Int
    ) = loweredLazyVerticalGrid(
        columns, modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalArrangement, flingBehavior,
        userScrollEnabled, content, composer, changed, defaults
    )
}
