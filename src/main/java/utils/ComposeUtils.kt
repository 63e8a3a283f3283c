/*
 * Packs two ints into the Long of an IntSize and passes LazyColumn's arguments, one for one, to
 * loweredLazyColumn, so callers that hold a composer, change flags and a defaults mask can call
 * the list directly. packInts(2, 5) puts width in the high 32 bits and height in the low: 2 shl 32
 * or 5 = 8589934597.
 */
package utils

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.loweredLazyColumn
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntSize

/** Compose library calls under the names the callers use: packed IntSize and LazyColumn in lowered form. */
object ComposeUtils {
    /** IntSize(width, height) as its packed value. */
    @JvmStatic
    fun packInts(width: Int, height: Int): Long = IntSize(width, height).packedValue

    /**
     * Arguments keep their order; changed and defaults pass on untouched, so their bits must
     * follow loweredLazyColumn's parameter order.
     */
    @JvmStatic
    fun lazyColumn(
        modifier: Modifier?, state: LazyListState?, contentPadding: PaddingValues?, reverseLayout: Boolean,
        verticalArrangement: Arrangement.Vertical?, horizontalAlignment: Alignment.Horizontal?, flingBehavior: FlingBehavior?,
        userScrollEnabled: Boolean, content: Function1<*, *>, composer: Composer, changed: Int, defaults: Int
    ) = loweredLazyColumn(
        modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment, flingBehavior,
        userScrollEnabled, content, composer, changed, defaults
    )
}
