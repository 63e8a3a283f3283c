package w1

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight

// Members of ui.text types under their R8 names.

/** TextStyle.copy as the lowered calls make it: a(style, color, fontSize, fontFamily, 0, mask). */
fun TextStyle.Companion.a(style: TextStyle, color: Long, fontSize: Long, fontFamily: FontFamily?, unused: Int, mask: Int): TextStyle =
    text.copyStyle(style, color, fontSize, fontFamily, mask)

/** AnnotatedString.getStringAnnotations(tag, start, end) as a(start, end, tag). */
fun AnnotatedString.a(start: Int, end: Int, tag: String): List<AnnotatedString.Range<String>> =
    getStringAnnotations(tag, start, end)

/** SpanStyle.fontWeight. */
val SpanStyle.c: FontWeight? get() = fontWeight
/** SpanStyle.fontStyle. */
val SpanStyle.d: FontStyle? get() = fontStyle
/** SpanStyle.fontSynthesis. */
val SpanStyle.e: FontSynthesis? get() = fontSynthesis
/** SpanStyle.fontFamily. */
val SpanStyle.f: FontFamily? get() = fontFamily

/** TextRange helpers under their R8 name: a = equals of two packed ranges, c = max of a packed range. */
object c0_2 {
    @JvmStatic fun a(first: Long, second: Long): Boolean = first == second
    @JvmStatic fun c(range: Long): Int = TextRange(range).max
}
