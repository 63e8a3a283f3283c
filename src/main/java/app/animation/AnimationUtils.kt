package app.animation

/** String concatenation of a number and a suffix (lowered string templates). */
object AnimationUtils {
    @JvmStatic
    fun concat(value: Int, suffix: String): String = "$value$suffix"
}
