@file:JvmName("GeometryHolders")

package geometry

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.IntOffset

/** IntOffset helpers on packed values (y = IntOffset.y, ZERO = IntOffset.Zero). */
object PackedOffset {
    @JvmField
    val ZERO: Long = IntOffset.Zero.packedValue

    @JvmStatic
    fun y(packed: Long): Int = IntOffset(packed).y
}

/** Size helpers on packed values (Size.width, Size.height). */
object SizeMath {
    @JvmStatic
    fun width(packed: Long): Float = Size(packed).width

    @JvmStatic
    fun height(packed: Long): Float = Size(packed).height
}
