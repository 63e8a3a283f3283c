@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

// Members DialogLambda's kind 0 (a lazy grid's column widths, LazyVerticalGrid's slots) calls, each
// handing on to the library.

/** LazyGridSlots(sizes, positions): the columns' widths and start offsets. */
internal typealias GridSlots = androidx.compose.foundation.lazy.grid.LazyGridSlots

/** GridCells.Fixed, the one kind of columns the grid takes. */
typealias FixedGridCells = androidx.compose.foundation.lazy.grid.GridCells.Fixed

/** GridCells.Fixed's column count (private in the library). */
val FixedGridCells.count: Int
    get() = FixedGridCells::class.java.getDeclaredField("count").apply { isAccessible = true }.getInt(this)

/** Density.roundToPx of a Dp given as its Float value. */
fun Density.roundToPx(dp: Float): Int = Dp(dp).roundToPx()

/** The arrangement's spacing between columns, as a Dp's Float value. */
fun Arrangement.Horizontal.spacing(): Float = spacing.value

/** Arrangement.Horizontal.arrange(totalSize, sizes, layoutDirection, outPositions) in the density. */
fun Arrangement.Horizontal.arrange(totalSize: Int, density: Density, direction: LayoutDirection, sizes: IntArray, positions: IntArray) =
    with(density) { arrange(totalSize, sizes, direction, positions) }
