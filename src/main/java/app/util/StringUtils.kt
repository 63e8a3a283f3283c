package app.util

/** Holder of kotlin.text's isBlank. */
object StringUtils {
    @JvmStatic
    fun isBlank(text: CharSequence?): Boolean = text == null || text.isBlank()
}
