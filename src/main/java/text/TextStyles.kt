package text

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.TextUnit

/**
 * TextStyle.copy as the lowered calls make it: copy(style, color, fontSize, fontFamily, 0, mask). A
 * bit set in mask keeps the style's own value (bit 0 color, bit 1 fontSize, bit 5 fontFamily).
 */
fun TextStyle.Companion.copy(style: TextStyle, color: Long, fontSize: Long, fontFamily: FontFamily?, unused: Int, mask: Int): TextStyle =
    copyStyle(style, color, fontSize, fontFamily, mask)

/** The shared body of the TextStyle.copy holders. */
fun copyStyle(style: TextStyle, color: Long, fontSize: Long, fontFamily: FontFamily?, mask: Int): TextStyle =
    style.copy(
        color = if (mask and 1 != 0) style.color else Color(color.toULong()),
        fontSize = if (mask and 2 != 0) style.fontSize else TextUnit(fontSize),
        fontFamily = if (mask and 32 != 0) style.fontFamily else fontFamily,
    )
