package text

/** kotlin.text checks the code calls as statics. */
object StringChecks {
    /** CharSequence.isBlank. */
    @JvmStatic
    fun isBlank(text: CharSequence): Boolean = text.isBlank()
}
