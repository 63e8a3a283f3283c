package util

import androidx.compose.ui.text.TextRange

/** Holder of TextRange(start, end) as textRange. */
object TextRanges {
    @JvmStatic
    fun textRange(start: Int, end: Int): TextRange = TextRange(start, end)
}

/** Holder of Compose's TextRange(start, end). */
