/*
 * Packs thirty stateless two-argument functions into one class: variant picks the body, and the
 * companion keeps one shared instance per variant from 0 to 29. Variants 4 to 19 forward to
 * intrinsic-size queries on a node. Variants 2, 20, 22, 23, 24 and 25 turn transition, list, grid,
 * saveable-holder, pager and scroller state into values for saving. Variants 26 to 29 are empty
 * composable bodies that only honour the skip check, and variants 0, 1, 3 and 21 compute small
 * values from their arguments. Since no body keeps state between calls, one instance per variant
 * is enough.
 */
package app.animation

import com.google.android.gms.internal.ads.r71
import com.google.android.gms.internal.ads.r81
import conversions.VisibilityThresholds
import gestures.ScrollOrientation
import grid.GridSpan
import grid.GridSpanScope
import grid.GridState
import kotlin.jvm.internal.Lambda
import layout.IntrinsicMeasurableNode
import lazylayout.SaveableStateHolder
import lists.ListState
import math.Floats
import pager.PagerPosition
import androidx.compose.runtime.Composer as ComposeState
import runtime.Composer2
import saveable.SaveScope
import text.ScrollerPosition
import transition.TransitionSnapshot
import unit.Direction
import unit.PackedSize; import unit.statics.PackedSize; import unit.statics.packed
import utils.ComposeUtils
import runtime.*

class ParamLambda(
    // Selects which body invoke runs.
    @JvmField val variant: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    // Despite its name, this picks the query by variant. It asks for max height for 4, 7, 11, 12,
    // 15 and any other value such as 19, max width for 5, 6, 9, 13, 14 and 17, min height for 8
    // and 16, and min width for 10 and 18. i is passed through unchanged.
    fun getMaxIntrinsicHeight(node: IntrinsicMeasurableNode, i: Int): Int? {
        when (variant) {
            4 -> return node.maxIntrinsicHeight(i)
            5 -> return node.maxIntrinsicWidth(i)
            6 -> return node.maxIntrinsicWidth(i)
            7 -> return node.maxIntrinsicHeight(i)
            8 -> return node.minIntrinsicHeight(i)
            9 -> return node.maxIntrinsicWidth(i)
            10 -> return node.minIntrinsicWidth(i)
            11 -> return node.maxIntrinsicHeight(i)
            12 -> return node.maxIntrinsicHeight(i)
            13 -> return node.maxIntrinsicWidth(i)
            14 -> return node.maxIntrinsicWidth(i)
            15 -> return node.maxIntrinsicHeight(i)
            16 -> return node.minIntrinsicHeight(i)
            17 -> return node.maxIntrinsicWidth(i)
            18 -> return node.minIntrinsicWidth(i)
            else -> return node.maxIntrinsicHeight(i)
        }
    }

    // All four branches run the same test. When the changed mask's bits under 0xb equal 2 and the
    // composer is skipping, the group is skipped; nothing is emitted either way. For example, i =
    // 2 with a skipping composer skips, while i = 3 or 0 goes straight to return.
    fun renderPlaceholder(composeState: ComposeState, i: Int) {
        when (variant) {
            26 -> {
                if ((i and 0xb) == 2) {
                    val composer = composeState as Composer2
                    if (composer.isSkipping()) {
                        composer.skipToGroupEnd()
                    }
                }
                return
            }
            27 -> {
                if ((i and 0xb) == 2) {
                    val composer = composeState as Composer2
                    if (composer.isSkipping()) {
                        composer.skipToGroupEnd()
                    }
                }
                return
            }
            28 -> {
                if ((i and 0xb) == 2) {
                    val composer = composeState as Composer2
                    if (composer.isSkipping()) {
                        composer.skipToGroupEnd()
                    }
                }
                return
            }
            else -> {
                if ((i and 0xb) == 2) {
                    val composer = composeState as Composer2
                    if (composer.isSkipping()) {
                        composer.skipToGroupEnd()
                    }
                }
                return
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val variant = this.variant
        // Stands for false in the Boolean results of variants 1 and 25.
        val z1 = false
        when (variant) {
            0 -> {
                // Variant 0 builds its result only from the constants 400.0f, a size packed from 1
                // and 1, and 1.
                val first = (p1 as PackedSize).packed
                val second = (p2 as PackedSize).packed
                val thresholds: Map<*, *> = VisibilityThresholds.thresholds
                val size = ComposeUtils.packInts(1, 1)
                return r71.U0(400.0f, PackedSize(size), 1)
            }
            1 -> {
                val initial = p1 as PlayerState
                val target = p2 as PlayerState
                // True only when both states are PostExit; any other pair, equal or not, gives
                // false.
                return if (initial == target && target == PlayerState.PostExit) true else z1
            }
            2 -> {
                val scope = p1 as SaveScope
                // Saves a transition as whatever its saveValue returns.
                return (p2 as TransitionSnapshot).saveValue()
            }
            3 -> {
                val intValue = (p1 as Number).toInt()
                // In Ltr the factor is 1 + -1 = 0, so the result is 0. In any other direction,
                // -1.0f * -1 makes it 1 + 1 = 2, so the halving cancels out. For example, 101
                // gives 2 * 50.5 = 101 rounded, or 0 in Ltr.
                return Floats.roundToInt((1 + (if ((p2 as Direction) != Direction.Ltr) -1.0f * -1 else -1.0f)) * ((intValue + 0) / 2.0f))
            }
            // Variants 4 to 19 share one helper, which chooses the intrinsic query by variant and
            // returns the node's answer.
            4 -> return getMaxIntrinsicHeight(p1 as IntrinsicMeasurableNode, (p2 as Number).toInt())
            5 -> return getMaxIntrinsicHeight(p1 as IntrinsicMeasurableNode, (p2 as Number).toInt())
            6 -> return getMaxIntrinsicHeight(p1 as IntrinsicMeasurableNode, (p2 as Number).toInt())
            7 -> return getMaxIntrinsicHeight(p1 as IntrinsicMeasurableNode, (p2 as Number).toInt())
            8 -> return getMaxIntrinsicHeight(p1 as IntrinsicMeasurableNode, (p2 as Number).toInt())
            9 -> return getMaxIntrinsicHeight(p1 as IntrinsicMeasurableNode, (p2 as Number).toInt())
            10 -> return getMaxIntrinsicHeight(p1 as IntrinsicMeasurableNode, (p2 as Number).toInt())
            11 -> return getMaxIntrinsicHeight(p1 as IntrinsicMeasurableNode, (p2 as Number).toInt())
            12 -> return getMaxIntrinsicHeight(p1 as IntrinsicMeasurableNode, (p2 as Number).toInt())
            13 -> return getMaxIntrinsicHeight(p1 as IntrinsicMeasurableNode, (p2 as Number).toInt())
            14 -> return getMaxIntrinsicHeight(p1 as IntrinsicMeasurableNode, (p2 as Number).toInt())
            15 -> return getMaxIntrinsicHeight(p1 as IntrinsicMeasurableNode, (p2 as Number).toInt())
            16 -> return getMaxIntrinsicHeight(p1 as IntrinsicMeasurableNode, (p2 as Number).toInt())
            17 -> return getMaxIntrinsicHeight(p1 as IntrinsicMeasurableNode, (p2 as Number).toInt())
            18 -> return getMaxIntrinsicHeight(p1 as IntrinsicMeasurableNode, (p2 as Number).toInt())
            19 -> return getMaxIntrinsicHeight(p1 as IntrinsicMeasurableNode, (p2 as Number).toInt())
            20 -> {
                val scope = p1 as SaveScope
                val listState = p2 as ListState
                val integers = arrayOfNulls<Int>(2)
                // Saves two boxed Ints in this order: the scroll position's index, then the offset
                // read from its offset state.
                integers[0] = listState.scrollPosition.index()
                val position = listState.scrollPosition
                val kind = position.variant
                val offsetState = position.offsetState
                val offset: Int
                when (kind) {
                    0 -> offset = offsetState.currentValue()
                    else -> offset = offsetState.currentValue()
                }
                integers[1] = offset
                return r81.R(*integers)
            }
            21 -> {
                val spanScope = p1 as GridSpanScope
                (p2 as Number).toInt()
                val span = ComposeUtils.spanOf(1)
                // Every item gets a span of 1; the index plays no part in it.
                return GridSpan(span)
            }
            22 -> {
                val scope = p1 as SaveScope
                val gridState = p2 as GridState
                val integers = arrayOfNulls<Int>(2)
                // Same layout as variant 20: index first, then offset, both from the grid's scroll
                // position.
                integers[0] = gridState.scrollPosition.index()
                val position = gridState.scrollPosition
                val kind = position.variant
                val offsetState = position.offsetState
                val offset: Int
                when (kind) {
                    0 -> offset = offsetState.currentValue()
                    else -> offset = offsetState.currentValue()
                }
                integers[1] = offset
                return r81.R(*integers)
            }
            23 -> {
                val scope = p1 as SaveScope
                val map: Map<*, *> = (p2 as SaveableStateHolder).savedValues()
                // An empty map saves as null rather than as an empty map.
                return if (map.isEmpty()) null else map
            }
            24 -> {
                val scope = p1 as SaveScope
                val pager = p2 as PagerPosition
                // Saves three values in a fixed order: current page, offset fraction, page count.
                return r81.R(pager.currentPage(), pager.pageOffsetFraction(), pager.pageCount())
            }
            25 -> {
                val scope = p1 as SaveScope
                val position = p2 as ScrollerPosition
                // Saves the offset first, then true only for Vertical orientation; any other
                // orientation saves false.
                return r81.R(position.offset(), if ((position.orientation.value as ScrollOrientation) == ScrollOrientation.Vertical) true else z1)
            }
            26 -> {
                // Variants 26 to 29 all route to the same placeholder, passing the composer and
                // changed mask.
                renderPlaceholder(p1 as ComposeState, (p2 as Number).toInt())
                return Unit
            }
            27 -> {
                renderPlaceholder(p1 as ComposeState, (p2 as Number).toInt())
                return Unit
            }
            28 -> {
                renderPlaceholder(p1 as ComposeState, (p2 as Number).toInt())
                return Unit
            }
            else -> {
                renderPlaceholder(p1 as ComposeState, (p2 as Number).toInt())
                return Unit
            }
        }
    }

    companion object {
        /**
         * Thirty shared instances, one for each variant from 0 to 29; the class holds nothing but
         * variant, so callers can reuse these.
         */
        @JvmField val Variant0 = ParamLambda(0)
        @JvmField val Variant1 = ParamLambda(1)
        @JvmField val Variant2 = ParamLambda(2)
        @JvmField val Variant3 = ParamLambda(3)
        @JvmField val Variant4 = ParamLambda(4)
        @JvmField val Variant5 = ParamLambda(5)
        @JvmField val Variant6 = ParamLambda(6)
        @JvmField val Variant7 = ParamLambda(7)
        @JvmField val Variant8 = ParamLambda(8)
        @JvmField val Variant9 = ParamLambda(9)
        @JvmField val Variant10 = ParamLambda(10)
        @JvmField val Variant11 = ParamLambda(11)
        @JvmField val Variant12 = ParamLambda(12)
        @JvmField val Variant13 = ParamLambda(13)
        @JvmField val Variant14 = ParamLambda(14)
        @JvmField val Variant15 = ParamLambda(15)
        @JvmField val Variant16 = ParamLambda(16)
        @JvmField val Variant17 = ParamLambda(17)
        @JvmField val Variant18 = ParamLambda(18)
        @JvmField val Variant19 = ParamLambda(19)
        @JvmField val Variant20 = ParamLambda(20)
        @JvmField val Variant21 = ParamLambda(21)
        @JvmField val Variant22 = ParamLambda(22)
        @JvmField val Variant23 = ParamLambda(23)
        @JvmField val Variant24 = ParamLambda(24)
        @JvmField val Variant25 = ParamLambda(25)
        @JvmField val Variant26 = ParamLambda(26)
        @JvmField val Variant27 = ParamLambda(27)
        @JvmField val Variant28 = ParamLambda(28)
        @JvmField val Variant29 = ParamLambda(29)
    }
}
