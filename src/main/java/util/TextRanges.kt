package util

import androidx.compose.ui.text.TextRange

/** Holder of Compose's TextRange(start, end). */
object TextRanges {
    @JvmStatic
    fun textRange(start: Int, end: Int): TextRange = TextRange(start, end)
}
