package ff

/** kotlin.text.StringsKt under R8's name, with the members the callers use under R8's names. */
object o_2 {
    /** contains(other, ignoreCase). */
    @JvmStatic
    fun q2(text: CharSequence, other: CharSequence, ignoreCase: Boolean): Boolean = text.contains(other, ignoreCase)

    /** trim(). */
    @JvmStatic
    fun d3(text: CharSequence): CharSequence = text.trim()

    /** isBlank(). */
    @JvmStatic
    fun C2(text: CharSequence): Boolean = text.isBlank()

    /** replace(oldValue, newValue). */
    @JvmStatic
    fun N2(text: String, oldValue: String, newValue: String): String = text.replace(oldValue, newValue)
}
