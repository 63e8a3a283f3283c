package android.support.v4.media

/** R8-outlined string builders (the tails of data-class toString and require messages). */
object a_2 {
    /** sb.append(value).append(suffix).toString() for an Int value. */
    @JvmStatic
    fun n(sb: StringBuilder, value: Int, suffix: String): String = sb.append(value).append(suffix).toString()

    /** sb.append(value).append(suffix).toString() for a Long value. */
    @JvmStatic
    fun o(sb: StringBuilder, value: Long, suffix: String): String = sb.append(value).append(suffix).toString()

    /** sb.append(value).append(suffix).toString() for an object value. */
    @JvmStatic
    fun p(sb: StringBuilder, value: Any?, suffix: String): String = sb.append(value).append(suffix).toString()

    /** sb.append(label).append(value).append(suffix).toString(). */
    @JvmStatic
    fun q(sb: StringBuilder, label: String, value: Any?, suffix: String): String =
        sb.append(label).append(value).append(suffix).toString()

    /** prefix + value + suffix. */
    @JvmStatic
    fun h(prefix: String, value: Float, suffix: String): String = prefix + value + suffix

    /** R8's cast of [value] to a class no instance of which exists (e.g. a scroll behaviour never built): only null passes, anything else throws ClassCastException. */
    @JvmStatic
    fun A(value: Any?) {
        if (value != null) throw ClassCastException(value.javaClass.name)
    }
}
