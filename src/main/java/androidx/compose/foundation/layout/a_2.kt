package androidx.compose.foundation.layout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

/**
 * Static holder of foundation-layout functions under one name (padding, offset, Spacer, Box and the
 * start/end padding of a PaddingValues), each handing on to the real library. Dp values come as Float;
 * a set bit of a mask selects the library default of that parameter.
 */
object a_2 {
    /** Modifier.padding(start, top, end, bottom); mask bits 0..3 take the default 0.dp. */
    @JvmStatic
    fun t(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        modifier.padding(
            start = if (mask and 1 != 0) Dp(0f) else Dp(start),
            top = if (mask and 2 != 0) Dp(0f) else Dp(top),
            end = if (mask and 4 != 0) Dp(0f) else Dp(end),
            bottom = if (mask and 8 != 0) Dp(0f) else Dp(bottom)
        )

    /** Modifier.padding(horizontal, vertical); mask bits 0..1 take the default 0.dp. */
    @JvmStatic
    fun r(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        modifier.padding(
            horizontal = if (mask and 1 != 0) Dp(0f) else Dp(horizontal),
            vertical = if (mask and 2 != 0) Dp(0f) else Dp(vertical)
        )

    /** Modifier.padding(horizontal, vertical). */
    @JvmStatic
    fun q(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        modifier.padding(horizontal = Dp(horizontal), vertical = Dp(vertical))

    /** Modifier.padding(all). */
    @JvmStatic
    fun p(modifier: Modifier, all: Float): Modifier = modifier.padding(Dp(all))

    /** Modifier.padding(paddingValues). */
    @JvmStatic
    fun o(modifier: Modifier, paddingValues: PaddingValues): Modifier = modifier.padding(paddingValues)

    /** PaddingValues.calculateEndPadding(layoutDirection), as a Dp value. */
    @JvmStatic
    fun g(paddingValues: PaddingValues, layoutDirection: LayoutDirection): Float =
        paddingValues.calculateEndPadding(layoutDirection).value

    /** PaddingValues.calculateStartPadding(layoutDirection), as a Dp value. */
    @JvmStatic
    fun h(paddingValues: PaddingValues, layoutDirection: LayoutDirection): Float =
        paddingValues.calculateStartPadding(layoutDirection).value

    /** Modifier.offset(x, y); mask bits 0..1 take the default 0.dp. */
    @JvmStatic
    fun n(modifier: Modifier, x: Float, y: Float, mask: Int): Modifier =
        modifier.offset(
            x = if (mask and 1 != 0) Dp(0f) else Dp(x),
            y = if (mask and 2 != 0) Dp(0f) else Dp(y)
        )

    /** Spacer(modifier), composed in the given composer. */
    @JvmStatic
    fun d(modifier: Modifier, composer: Composer) {
        val content: @Composable () -> Unit = { Spacer(modifier) }
        @Suppress("UNCHECKED_CAST")
        (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }

    /** Box(modifier, contentAlignment, propagateMinConstraints, content) in lowered form. */
    @JvmStatic
    fun a(
        modifier: Modifier?, contentAlignment: Alignment?, propagateMinConstraints: Boolean,
        content: Function3<BoxScope, Composer, Int, Any?>, composer: Composer, changed: Int, defaults: Int
    ) {
        val body: @Composable BoxScope.() -> Unit = { content.invoke(this, currentComposer, 0) }
        val box: @Composable () -> Unit = {
            Box(
                modifier = if (defaults and 1 != 0) Modifier else modifier!!,
                contentAlignment = if (defaults and 2 != 0) Alignment.TopStart else contentAlignment!!,
                propagateMinConstraints = if (defaults and 4 != 0) false else propagateMinConstraints,
                content = body
            )
        }
        @Suppress("UNCHECKED_CAST")
        (box as Function2<Composer, Int, Unit>).invoke(composer, changed and 1)
    }
}
