package strings

/** Holder of the StringBuilder appends that data classes' toString() chains (kotlin's lowered string templates). */
object StringBuilders {
    /** A new builder holding prefix, value and suffix. */
    @JvmStatic
    fun startWith(prefix: String, value: Long, suffix: String): StringBuilder =
        StringBuilder(prefix).append(value).append(suffix)

    /** Appends first, firstValue, second, secondValue. */
    @JvmStatic
    fun appendPairs(builder: StringBuilder, first: String, firstValue: String?, second: String, secondValue: String?) {
        builder.append(first).append(firstValue).append(second).append(secondValue)
    }

    /** Appends firstValue, label, secondValue, suffix. */
    @JvmStatic
    fun appendIntPairs(builder: StringBuilder, firstValue: Int, label: String, secondValue: Int, suffix: String) {
        builder.append(firstValue).append(label).append(secondValue).append(suffix)
    }
}
