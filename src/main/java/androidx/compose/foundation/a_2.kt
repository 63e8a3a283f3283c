package androidx.compose.foundation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp

/**
 * Static holder of foundation functions under one name: Image, background, clickable, border and
 * rememberScrollState, each handing on to the real library. Colours come packed as Long, Dp as
 * Float; a set bit of a defaults mask selects the library default of that parameter.
 */
object a_2 {
    /** Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter) in lowered form. */
    @JvmStatic
    fun b(
        painter: Painter, contentDescription: String?, modifier: Modifier?, alignment: Alignment?,
        contentScale: ContentScale?, alpha: Float, colorFilter: ColorFilter?, composer: Composer, changed: Int, defaults: Int
    ) {
        val content: @Composable () -> Unit = {
            Image(
                painter = painter,
                contentDescription = contentDescription,
                modifier = if (defaults and 4 != 0) Modifier else modifier!!,
                alignment = if (defaults and 8 != 0) Alignment.Center else alignment!!,
                contentScale = if (defaults and 16 != 0) ContentScale.Fit else contentScale!!,
                alpha = if (defaults and 32 != 0) DefaultAlpha else alpha,
                colorFilter = if (defaults and 64 != 0) null else colorFilter
            )
        }
        @Suppress("UNCHECKED_CAST")
        (content as Function2<Composer, Int, Unit>).invoke(composer, changed and 1)
    }

    /** Modifier.background(color, shape). */
    @JvmStatic
    fun d(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)

    /** Modifier.background(color) with the default RectangleShape. */
    @JvmStatic
    fun e(modifier: Modifier, color: Long): Modifier = modifier.background(Color(color.toULong()), RectangleShape)

    /** Modifier.clickable(enabled, onClick); mask bit 0 takes the default enabled = true (label and role stay null). */
    @JvmStatic
    fun j(modifier: Modifier, enabled: Boolean, onClick: Function0<*>, mask: Int): Modifier =
        modifier.clickable(enabled = if (mask and 1 != 0) true else enabled) { onClick.invoke() }

    /** Modifier.border(width, color, shape). */
    @JvmStatic
    fun f(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier =
        modifier.border(Dp(width), Color(color.toULong()), shape)

    /** rememberScrollState() in the given composer. */
    @JvmStatic
    fun k(composer: Composer): ScrollState {
        var result: ScrollState? = null
        val content: @Composable () -> Unit = { result = rememberScrollState() }
        @Suppress("UNCHECKED_CAST")
        (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
        return result!!
    }

    /** Modifier.background(color, shape) where the colour comes as a Color (ColorScheme.F of app.ui.components). */
    @JvmStatic
    @JvmName("dColor")
    fun d(modifier: Modifier, color: Color, shape: Shape): Modifier = modifier.background(color, shape)
}
