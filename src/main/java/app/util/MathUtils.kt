package app.util

import androidx.media3.common.util.Util

/** Holder of media3's Util.constrainValue(value, min, max). */
object MathUtils {
    @JvmStatic
    fun constrain(value: Float, min: Float, max: Float): Float = Util.constrainValue(value, min, max)
}
