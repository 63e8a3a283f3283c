package ff

/** Holder of kotlin.text's endsWith under R8's member name s2. */
object StringUtils {
    @JvmStatic
    fun s2(text: String, suffix: String, ignoreCase: Boolean): Boolean = text.endsWith(suffix, ignoreCase)
}
