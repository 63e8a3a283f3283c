package app.lottie

import com.airbnb.lottie.parser.moshi.JsonReader

/**
 * Public access to Lottie's package-private JSON helpers (com.airbnb.lottie.parser.JsonUtils):
 * each member runs the library's own method.
 */
object JsonUtils {
    private val valueFromObjectMethod by lazy {
        Class.forName("com.airbnb.lottie.parser.JsonUtils")
            .getDeclaredMethod("valueFromObject", JsonReader::class.java)
            .apply { isAccessible = true }
    }

    /** A float read from a number or from the first element of an array. */
    @JvmStatic
    fun valueFromObject(reader: JsonReader): Float = valueFromObjectMethod.invoke(null, reader) as Float
}
