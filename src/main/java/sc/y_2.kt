/*
 * Static helpers used by other code. One reports that an emitting node found the wrong applier.
 * Others pack integer and float pairs into a Long the way Compose's IntSize, IntOffset and Size
 * store them, and one creates an int state. The last two run LazyRow and LazyColumn in a given
 * composer: for each argument, a set bit in the defaults mask or a null value means the library
 * default is used. The composable body is wrapped in a lambda and invoked as Function2(composer,
 * changed). Only bit 0 of changed is passed on.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package sc

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Holder of Compose runtime, unit and lazy-list functions the code calls as sc.y_2 members. */
object y_2 {
    /** ComposablesKt.invalidApplier: throws, the emitting node found the wrong applier. */
    @JvmStatic
    fun z() = androidx.compose.runtime.invalidApplier()

    /** IntSize/IntOffset(x, y) packed as a Long (x in the upper 32 bits). */
    @JvmStatic
    fun b(x: Int, y: Int): Long = (x.toLong() shl 32) or (y.toLong() and 0xFFFFFFFFL)

    /** IntSize.toSize: the packed IntSize as a packed Size of the same width and height. */
    @JvmStatic
    fun R(size: Long): Long {
        // Width sits in the upper 32 bits and height in the lower. shr keeps the sign of a
        // negative width, and toInt on the Long keeps only the lower half. For example, b(3, 4)
        // gives 0x0000000300000004, which turns into 3.0f and 4.0f.
        val width = (size shr 32).toInt().toFloat()
        val height = size.toInt().toFloat()
        // The lower word is masked because a float with its sign bit set gives a negative int,
        // whose sign extension would overwrite the width bits. For 3.0f and 4.0f the result is
        // 0x4040000040800000.
        return (java.lang.Float.floatToRawIntBits(width).toLong() shl 32) or
            (java.lang.Float.floatToRawIntBits(height).toLong() and 0xFFFFFFFFL)
    }

    /** mutableIntStateOf(value). */
    @JvmStatic
    fun D(value: Int): MutableIntState = mutableIntStateOf(value)

    /** Lowered LazyRow(modifier, state, contentPadding, reverseLayout, horizontalArrangement, verticalAlignment, flingBehavior, userScrollEnabled, content); mask bits take the library defaults. */
    @JvmStatic
    fun e(
        modifier: Modifier?, state: LazyListState?, contentPadding: PaddingValues?, reverseLayout: Boolean,
        arrangement: Arrangement.Horizontal?, alignment: Alignment.Vertical?, flingBehavior: FlingBehavior?,
        userScrollEnabled: Boolean, content: Any, composer: Composer, changed: Int, defaults: Int,
    ) {
        // Defaults bits: 1 modifier, 2 state, 4 padding, 8 reverseLayout, 16 arrangement, 32
        // alignment, 64 fling, 128 userScrollEnabled. rememberLazyListState runs only when the
        // state default is taken.
        val body: @Composable () -> Unit = {
            val reverse = if (defaults and 8 != 0) false else reverseLayout
            LazyRow(
                modifier = if (defaults and 1 != 0 || modifier == null) Modifier else modifier,
                state = if (defaults and 2 != 0 || state == null) rememberLazyListState() else state,
                contentPadding = if (defaults and 4 != 0 || contentPadding == null) PaddingValues(0.dp) else contentPadding,
                reverseLayout = reverse,
                horizontalArrangement = if (defaults and 16 != 0 || arrangement == null) {
                    // The default arrangement follows the resolved reverse value. With defaults 24
                    // and reverseLayout true, bit 8 forces reverse to false, so Arrangement.Start
                    // is used.
                    if (!reverse) Arrangement.Start else Arrangement.End
                } else arrangement,
                verticalAlignment = if (defaults and 32 != 0 || alignment == null) Alignment.Top else alignment,
                flingBehavior = if (defaults and 64 != 0 || flingBehavior == null) ScrollableDefaults.flingBehavior() else flingBehavior,
                userScrollEnabled = if (defaults and 128 != 0) true else userScrollEnabled,
                content = content as LazyListScope.() -> Unit,
            )
        }
        (body as Function2<Composer, Int, Unit>).invoke(composer, changed and 1)
    }

    /** Lowered LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment, flingBehavior, userScrollEnabled, content); mask bits take the library defaults. */
    @JvmStatic
    fun c(
        modifier: Modifier?, state: LazyListState?, contentPadding: PaddingValues?, reverseLayout: Boolean,
        arrangement: Arrangement.Vertical?, alignment: Alignment.Horizontal?, flingBehavior: FlingBehavior?,
        userScrollEnabled: Boolean, content: Any, composer: Composer, changed: Int, defaults: Int,
    ) {
        // Uses the same defaults bit layout as e, with the vertical arrangement and horizontal
        // alignment in place of the row's.
        val body: @Composable () -> Unit = {
            val reverse = if (defaults and 8 != 0) false else reverseLayout
            LazyColumn(
                modifier = if (defaults and 1 != 0 || modifier == null) Modifier else modifier,
                state = if (defaults and 2 != 0 || state == null) rememberLazyListState() else state,
                contentPadding = if (defaults and 4 != 0 || contentPadding == null) PaddingValues(0.dp) else contentPadding,
                reverseLayout = reverse,
                verticalArrangement = if (defaults and 16 != 0 || arrangement == null) {
                    // As in e, the default arrangement follows the resolved reverse value: Top
                    // when not reversed, Bottom when reversed.
                    if (!reverse) Arrangement.Top else Arrangement.Bottom
                } else arrangement,
                horizontalAlignment = if (defaults and 32 != 0 || alignment == null) Alignment.Start else alignment,
                flingBehavior = if (defaults and 64 != 0 || flingBehavior == null) ScrollableDefaults.flingBehavior() else flingBehavior,
                userScrollEnabled = if (defaults and 128 != 0) true else userScrollEnabled,
                content = content as LazyListScope.() -> Unit,
            )
        }
        (body as Function2<Composer, Int, Unit>).invoke(composer, changed and 1)
    }
}
