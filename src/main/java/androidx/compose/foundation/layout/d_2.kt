package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/**
 * Static holder of foundation-layout size modifiers (SizeKt) under one name: the fill elements and
 * width/height/size/widthIn/heightIn/wrapContent. Dp values come as Float (some call sites write
 * them as Int); a set bit of a mask selects the library default of that parameter.
 */
object d_2 {
    /** Modifier.fillMaxWidth(). */
    @JvmField
    val a: Modifier = Modifier.fillMaxWidth()

    /** Modifier.fillMaxSize(). */
    @JvmField
    val c: Modifier = Modifier.fillMaxSize()

    /** modifier.fillMaxHeight(). */
    @JvmStatic
    fun c(modifier: Modifier): Modifier = modifier.fillMaxHeight()

    /** modifier.fillMaxWidth(). */
    @JvmStatic
    fun d(modifier: Modifier): Modifier = modifier.fillMaxWidth()

    /** Modifier.height(dp). */
    @JvmStatic
    fun e(modifier: Modifier, height: Float): Modifier = modifier.height(Dp(height))

    @JvmStatic
    fun e(modifier: Modifier, height: Int): Modifier = modifier.height(Dp(height.toFloat()))

    /** Modifier.width(dp). */
    @JvmStatic
    fun l(modifier: Modifier, width: Float): Modifier = modifier.width(Dp(width))

    @JvmStatic
    fun l(modifier: Modifier, width: Int): Modifier = modifier.width(Dp(width.toFloat()))

    /** Modifier.size(dp). */
    @JvmStatic
    fun i(modifier: Modifier, size: Float): Modifier = modifier.size(Dp(size))

    /** Modifier.widthIn(min, max); mask bits 0..1 take the default Dp.Unspecified. */
    @JvmStatic
    fun m(modifier: Modifier, min: Float, max: Float, mask: Int): Modifier =
        modifier.widthIn(
            min = if (mask and 1 != 0) Dp.Unspecified else Dp(min),
            max = if (mask and 2 != 0) Dp.Unspecified else Dp(max)
        )

    /** Modifier.heightIn(max = max); mask bit 0 (min) takes the default Dp.Unspecified. */
    @JvmStatic
    fun b(modifier: Modifier, max: Float, mask: Int): Modifier =
        modifier.heightIn(min = Dp.Unspecified, max = if (mask and 2 != 0) Dp.Unspecified else Dp(max))

    @JvmStatic
    fun b(modifier: Modifier, max: Int, mask: Int): Modifier = b(modifier, max.toFloat(), mask)

    /** Modifier.wrapContentSize(Alignment.BottomStart) (the tab-indicator offset chain). */
    @JvmStatic
    fun o(modifier: Modifier): Modifier = modifier.wrapContentSize(Alignment.BottomStart)
}
