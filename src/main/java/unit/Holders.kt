@file:JvmName("UnitHolders")

package unit

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntOffset

/** IntOffset helper on packed values (yOf = IntOffset.y). */
object PackedOffset {
    @JvmStatic
    fun yOf(packed: Long): Int = IntOffset(packed).y

    @JvmStatic
    fun yOf(offset: IntOffset): Int = offset.y
}

/** Offset/Velocity component helpers on packed float pairs (x, y). */
object VelocityMath {
    @JvmStatic
    fun x(packed: Long): Float = Offset(packed).x

    @JvmStatic
    fun y(packed: Long): Float = Offset(packed).y
}
