package textstyle

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily

/** TextStyle.copy as the lowered calls make it: copy(style, color, fontSize, fontFamily, 0, mask). */
fun TextStyle.Companion.copy(style: TextStyle, color: Long, fontSize: Long, fontFamily: FontFamily?, unused: Int, mask: Int): TextStyle =
    text.copyStyle(style, color, fontSize, fontFamily, mask)
