package numbers

import kotlin.math.roundToInt

/** Kotlin's math functions under the name their callers use. */
object MathUtil {
    /** kotlin.math.roundToInt on a Float. */
    @JvmStatic
    fun roundToInt(value: Float): Int = value.roundToInt()
}
