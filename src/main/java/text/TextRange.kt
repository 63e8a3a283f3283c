package text

/** TextRange helpers: end(selection) = TextRange.end of a packed range. */
object TextRange {
    @JvmStatic
    fun end(selection: Long): Int = (selection and 0xFFFFFFFFL).toInt()

    /** The end of a selection given as a TextRange. */
    @JvmStatic
    fun end(selection: androidx.compose.ui.text.TextRange): Int = selection.end
}
