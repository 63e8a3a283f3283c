package strings

/** Holder of kotlin.text's trim. */
object StringUtils {
    @JvmStatic
    fun trim(text: CharSequence): CharSequence = text.trim()
}
