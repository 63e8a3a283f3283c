package app.ui.query

import app.media2.MediaExtractor

/** A typed file title made safe for a file name, as extracted titles are (MediaExtractor.sanitizeTitle). */
object QueryFormatter {
    @JvmStatic
    fun format(text: String): String = MediaExtractor.sanitizeTitle(text)
}
