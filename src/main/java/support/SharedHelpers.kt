/*
 * Two unrelated helpers. lazyList runs foundation's internal LazyList inside the caller's
 * composer, and replaces each of the last five optional arguments with a fixed fallback when its
 * defaults bit is set. PoolingListeners reaches a view's pooling-container listener list through
 * reflection once, when it is constructed, and keeps that reference.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package support

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyList
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** Compose foundation calls under the name the callers use: the lazy list behind LazyColumn/LazyRow. */
object SharedHelpers {
    /**
     * Lowered LazyList(modifier, state, contentPadding, reverseLayout, isVertical, flingBehavior,
     * userScrollEnabled, beyondBoundsItemCount, horizontalAlignment, verticalArrangement,
     * verticalAlignment, horizontalArrangement, content); defaults-mask bits take the library defaults.
     */
    @JvmStatic
    fun lazyList(
        modifier: Modifier, state: LazyListState, contentPadding: PaddingValues, reverseLayout: Boolean, isVertical: Boolean,
        flingBehavior: FlingBehavior, userScrollEnabled: Boolean, beyondBoundsItemCount: Int,
        horizontalAlignment: Alignment.Horizontal?, verticalArrangement: Arrangement.Vertical?,
        verticalAlignment: Alignment.Vertical?, horizontalArrangement: Arrangement.Horizontal?, content: Any,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) {
        // Bits 0x80 through 0x800 map in order to the five optional slots: 0x80 sets
        // beyondBoundsItemCount to 0, and the next four null the alignment and arrangement slots.
        // For example, defaults = 0x180 gives a count of 0 and a null horizontalAlignment, while
        // verticalArrangement keeps the caller's value. No other defaults bits are read, so the
        // first seven arguments are always passed as given.
        val body: @Composable () -> Unit = {
            LazyList(
                modifier, state, contentPadding, reverseLayout, isVertical, flingBehavior, userScrollEnabled,
                if (defaults and 0x80 != 0) 0 else beyondBoundsItemCount,
                if (defaults and 0x100 != 0) null else horizontalAlignment,
                if (defaults and 0x200 != 0) null else verticalArrangement,
                if (defaults and 0x400 != 0) null else verticalAlignment,
                if (defaults and 0x800 != 0) null else horizontalArrangement,
                content as LazyListScope.() -> Unit,
            )
        }
        (body as Function2<Composer, Int, Unit>).invoke(composer, changed and 1)
    }

    /** The view's pooling-container listener holder (customview's private getPoolingContainerListenerHolder). */
    @JvmStatic
    fun listenerHolder(view: android.view.View): PoolingListeners = PoolingListeners(view)

    /** A view's pooling-container listener holder: listeners is the holder's own list (private there, read by reflection). */
    class PoolingListeners(view: android.view.View) {
        val listeners: MutableList<androidx.customview.poolingcontainer.PoolingContainerListener> = run {
            // The holder getter is private, so it is found by name and made accessible. The null
            // receiver works only because the getter is static, and !! rejects a null holder.
            val holder = Class.forName("androidx.customview.poolingcontainer.PoolingContainer")
                .getDeclaredMethod("getPoolingContainerListenerHolder", android.view.View::class.java)
                .apply { isAccessible = true }
                .invoke(null, view)!!
            // If either member is missing under these names, the lookup throws at construction, so
            // creating a PoolingListeners can fail with a reflection exception.
            holder.javaClass.getDeclaredField("listeners").apply { isAccessible = true }.get(holder)
                as MutableList<androidx.customview.poolingcontainer.PoolingContainerListener>
        }
    }
}
