/*
 * Forwarders that keep no state. invalidApplier always throws IllegalStateException, so a call
 * never returns despite its Unit type. lazyColumn hands its twelve arguments, in order, to
 * loweredLazyColumn and returns its result. positionChange chooses between the two pointer-delta
 * readers by one flag.
 */
package support

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.loweredLazyColumn
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.positionChange
import androidx.compose.ui.input.pointer.positionChangeIgnoreConsumed

/** Compose library calls under the names the callers use: invalidApplier and LazyColumn in lowered form. */
object ComposeSupport {
    /** The runtime's "invalid applier" failure. */
    @JvmStatic
    fun invalidApplier(): Unit = error("Invalid applier")

    /**
     * Every object argument except content and composer may be null. Turning defaults bits into
     * library defaults is left to loweredLazyColumn, so the flags must follow its bit layout.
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

    /** PointerInputChange.positionChange (ignoreConsumed false) or positionChangeIgnoreConsumed (true). */
    @JvmStatic
    fun positionChange(change: androidx.compose.ui.input.pointer.PointerInputChange, ignoreConsumed: Boolean): androidx.compose.ui.geometry.Offset =
        if (ignoreConsumed) change.positionChangeIgnoreConsumed() else change.positionChange()
}
