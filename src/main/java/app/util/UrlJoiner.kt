package app.util

/** R8's string-concatenation outline: join(a, b) = a + b. */
object UrlJoiner {
    @JvmStatic
    fun join(first: String?, second: String?): String = first + second
}
