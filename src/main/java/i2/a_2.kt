package i2

import androidx.compose.ui.unit.Constraints

/**
 * Static holder of Constraints helpers on packed values: k/j = minWidth/minHeight, i/h = maxWidth/maxHeight,
 * e/d = hasBoundedWidth/hasBoundedHeight, b = copy with a defaults mask.
 */
object a_2 {
    @JvmStatic
    fun k(constraints: Long): Int = Constraints(constraints).minWidth

    @JvmStatic
    fun j(constraints: Long): Int = Constraints(constraints).minHeight

    @JvmStatic
    fun i(constraints: Long): Int = Constraints(constraints).maxWidth

    @JvmStatic
    fun h(constraints: Long): Int = Constraints(constraints).maxHeight

    @JvmStatic
    fun e(constraints: Long): Boolean = Constraints(constraints).hasBoundedWidth

    @JvmStatic
    fun d(constraints: Long): Boolean = Constraints(constraints).hasBoundedHeight

    /** Constraints.copy(minWidth, maxWidth, minHeight, maxHeight); mask bits 0..3 keep the current value. */
    @JvmStatic
    fun b(constraints: Long, minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, mask: Int): Long {
        val c = Constraints(constraints)
        return c.copy(
            minWidth = if (mask and 1 != 0) c.minWidth else minWidth,
            maxWidth = if (mask and 2 != 0) c.maxWidth else maxWidth,
            minHeight = if (mask and 4 != 0) c.minHeight else minHeight,
            maxHeight = if (mask and 8 != 0) c.maxHeight else maxHeight
        ).value
    }
}
