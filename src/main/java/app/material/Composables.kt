package app.material

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import material.colorArg

// Holders through which the code calls material3 composables in lowered form; each hands on to the
// lowered overload in androidx.compose.material3 (LoweredMaterial.kt).

private fun lowText(
    text: String, modifier: Modifier?, color: Any?, fontSize: Long, fontStyle: FontStyle?, fontWeight: FontWeight?,
    fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: TextAlign?,
    lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Function1<*, *>?,
    style: TextStyle?, composer: Composer, changed: Int, changed1: Int, default: Int,
) = androidx.compose.material3.Text(text, modifier, colorArg(color), fontSize, fontStyle, fontWeight, fontFamily,
    letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style,
    composer, changed, changed1, default)

/** material3 Text as TextComposables.text. */
object TextComposables {
    @JvmStatic
    fun text(
        text: String, modifier: Modifier?, color: Any?, fontSize: Long, fontStyle: FontStyle?, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: TextAlign?,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Function1<*, *>?,
        style: TextStyle?, composer: Composer, changed: Int, changed1: Int, default: Int,
    ) = lowText(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
        lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, default)
}

/** material3 Text as TextViews.text. */
object TextViews {
    @JvmStatic
    fun text(
        text: String, modifier: Modifier?, color: Any?, fontSize: Long, fontStyle: FontStyle?, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: TextAlign?,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Function1<*, *>?,
        style: TextStyle?, composer: Composer, changed: Int, changed1: Int, default: Int,
    ) = lowText(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
        lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, default)
}

/** material3 Text as Texts.text. */
object Texts {
    @JvmStatic
    fun text(
        text: String, modifier: Modifier?, color: Any?, fontSize: Long, fontStyle: FontStyle?, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: TextAlign?,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Function1<*, *>?,
        style: TextStyle?, composer: Composer, changed: Int, changed1: Int, default: Int,
    ) = lowText(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
        lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, default)
}

/** material3 Icon(Painter, ...) as IconComposables.icon. */
object IconComposables {
    @JvmStatic
    fun icon(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Any?, composer: Composer, changed: Int, default: Int) =
        androidx.compose.material3.Icon(painter, contentDescription, modifier, colorArg(tint), composer, changed, default)
}

/**
 * material3 LinearProgressIndicator(progress, modifier, color, trackColor) as Progress.linear; the
 * three ints are the call's changed flags and defaults mask, which name no other parameter here.
 */
object Progress {
    @JvmStatic
    fun linear(progress: Float, changed: Int, changed1: Int, default: Int, color: Any?, trackColor: Any?, composer: Composer, modifier: Modifier?) =
        androidx.compose.material3.LinearProgressIndicator(progress, colorArg(color), colorArg(trackColor), composer, modifier)
}
