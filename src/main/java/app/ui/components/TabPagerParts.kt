/*
 * Wraps material3's TabRow and CircularProgressIndicator in static calls. These calls take colours
 * as Long bits, the Composer and changed masks as explicit arguments, and a bitmask whose set bits
 * choose the library default for a parameter. Each wrapper builds a parameterless composable
 * lambda around the real call and invokes it in the given composer. f6_2 supplies an indicator
 * that marks one page's tab, and the last function reads a PagerState's current page.
 */
package app.ui.components

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/**
 * material3 TabRow lowered, as ComposableBlock kind 21 calls it (selectedTabIndex, modifier,
 * containerColor, contentColor, indicator, divider, tabs, composer, changed, defaults). Bits of
 * defaults take TabRow's default.
 */
object j6_2 {
    /**
     * Defaults bits: 2 modifier (also used when modifier is null), 4 containerColor, 8
     * contentColor, 16 indicator (also when null), 32 divider (also when null). For example,
     * defaults 20 (16+4) keeps the given modifier, content colour and divider, but takes the
     * default container colour and indicator.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(
        selectedTabIndex: Int, modifier: Modifier?, containerColor: Long, contentColor: Long,
        indicator: Function3<*, *, *, *>?, divider: Function2<*, *, *>?, tabs: Function2<*, *, *>,
        composer: Composer, changed: Int, defaults: Int,
    ) {
        // Each colour Long becomes a Color through toULong, which keeps its bits. The given
        // indicator, divider and tabs are called with currentComposer, the composer this lambda
        // runs in, and a changed value of 0.
        val content: @Composable () -> Unit = {
            val container = if (defaults and 4 != 0) TabRowDefaults.primaryContainerColor else Color(containerColor.toULong())
            TabRow(
                selectedTabIndex = selectedTabIndex,
                modifier = if (defaults and 2 != 0 || modifier == null) Modifier else modifier,
                containerColor = container,
                contentColor = if (defaults and 8 != 0) TabRowDefaults.primaryContentColor else Color(contentColor.toULong()),
                indicator = if (defaults and 16 != 0 || indicator == null) {
                    { positions ->
                        if (selectedTabIndex < positions.size) {
                            // The default indicator is drawn only when selectedTabIndex is within
                            // positions, so index 3 with three tabs draws no indicator instead of
                            // throwing.
                            TabRowDefaults.SecondaryIndicator(Modifier.tabIndicatorOffset(positions[selectedTabIndex]))
                        }
                    }
                } else {
                    { positions -> (indicator as Function3<List<TabPosition>, Composer, Int, Unit>).invoke(positions, currentComposer, 0) }
                },
                divider = if (defaults and 32 != 0 || divider == null) {
                    { androidx.compose.material3.HorizontalDivider() }
                } else {
                    { (divider as Function2<Composer, Int, Unit>).invoke(currentComposer, 0) }
                },
                tabs = { (tabs as Function2<Composer, Int, Unit>).invoke(currentComposer, 0) },
            )
        }
        (content as Function2<Composer, Int, Unit>).invoke(composer, changed and 1)
    }
}

/**
 * A tab row's indicator lambda of the app (an R8-merged class, its body picked by kind). Kind 2
 * (ComposableBlock kind 21): the standard indicator under the tab of the current page.
 */
class f6_2(private val page: Int, private val kind: Int) : Function3<Any?, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(tabPositions: Any?, composer: Composer, changed: Int) {
        // Only kind 2 draws. The when has no else branch, so any other kind composes nothing.
        when (kind) {
            2 -> {
                // tabPositions arrives untyped, and an argument that is not a list throws
                // ClassCastException here.
                val positions = tabPositions as List<TabPosition>
                val content: @Composable () -> Unit = {
                    if (page < positions.size) {
                        // The same bounds check applies: a page at or past positions.size draws no
                        // indicator.
                        TabRowDefaults.SecondaryIndicator(Modifier.tabIndicatorOffset(positions[page]))
                    }
                }
                (content as Function2<Composer, Int, Unit>).invoke(composer, changed and 1)
            }
        }
    }
}

/**
 * material3 CircularProgressIndicator lowered, in the argument order ComposableBlock kind 22 calls
 * it: strokeWidth, strokeCap, changed, defaults, color, trackColor, composer, modifier. Bits of
 * defaults (1 color, 2 strokeWidth, 3 trackColor, 4 strokeCap) take the library's default.
 */
object d5_2 {
    /**
     * Unlike the library, modifier comes last and is never null. Defaults bits 2 colour, 4
     * strokeWidth, 8 trackColor and 16 strokeCap each select the library's default.
     */
    @JvmStatic
    fun a(
        strokeWidth: Float, strokeCap: Int, changed: Int, defaults: Int, color: Long, trackColor: Long,
        composer: Composer, modifier: Modifier,
    ) {
        // strokeWidth is read as a dp value, e.g. 4f gives 4.dp. The colour Longs become Color
        // through their bits, as in the tab row.
        val content: @Composable () -> Unit = {
            CircularProgressIndicator(
                modifier = modifier,
                color = if (defaults and 2 != 0) ProgressIndicatorDefaults.circularColor else Color(color.toULong()),
                strokeWidth = if (defaults and 4 != 0) ProgressIndicatorDefaults.CircularStrokeWidth else Dp(strokeWidth),
                trackColor = if (defaults and 8 != 0) ProgressIndicatorDefaults.circularIndeterminateTrackColor else Color(trackColor.toULong()),
                strokeCap = if (defaults and 16 != 0) ProgressIndicatorDefaults.CircularIndeterminateStrokeCap else strokeCapOf(strokeCap),
            )
        }
        // Only bit 0 of changed is handed on, because the other bits describe the outer call's
        // parameters, which this parameterless lambda does not take.
        @Suppress("UNCHECKED_CAST")
        (content as Function2<Composer, Int, Unit>).invoke(composer, changed and 1)
    }

    /**
     * Maps an int to a StrokeCap: 1 gives Round, 2 gives Square, and any other value, such as 0, 3
     * or -1, gives Butt.
     */
    private fun strokeCapOf(value: Int) = when (value) {
        1 -> androidx.compose.ui.graphics.StrokeCap.Round
        2 -> androidx.compose.ui.graphics.StrokeCap.Square
        else -> androidx.compose.ui.graphics.StrokeCap.Butt
    }
}

/** PagerState.currentPage under its R8 name. */
fun androidx.compose.foundation.pager.PagerState.i(): Int = currentPage
