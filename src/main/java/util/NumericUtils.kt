package util

/** Number checks for values read from pages. */
object NumericUtils {
    /** True when value parses as an Int, so toInt() won't throw. */
    @JvmStatic
    fun isNumeric(value: String): Boolean = value.toIntOrNull() != null
}
