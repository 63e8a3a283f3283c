package app.text

import androidx.compose.ui.text.font.FontFamily

/** TextStyle.copy as the lowered calls make it: copy(style, color, fontSize, fontFamily, 0, mask). */
object TextStyle {
    @JvmStatic
    fun copy(style: androidx.compose.ui.text.TextStyle, color: Long, fontSize: Long, fontFamily: FontFamily?, unused: Int, mask: Int) =
        text.copyStyle(style, color, fontSize, fontFamily, mask)
}
