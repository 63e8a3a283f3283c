package app.units

import androidx.compose.ui.unit.Velocity

/** Velocity helpers on packed values (ZERO, x, y, copy with a defaults mask). */
object Velocities {
    @JvmField
    val ZERO: Long = pack(Velocity.Zero)

    @JvmStatic
    fun xOf(velocity: Long): Float = Velocity(velocity).x

    @JvmStatic
    fun yOf(velocity: Long): Float = Velocity(velocity).y

    /** Velocity.copy(x, y): mask bit 0 keeps x, bit 1 keeps y. */
    @JvmStatic
    fun copy(velocity: Long, x: Float, y: Float, mask: Int): Long {
        val v = Velocity(velocity)
        return pack(v.copy(x = if (mask and 1 != 0) v.x else x, y = if (mask and 2 != 0) v.y else y))
    }

    private fun pack(v: Velocity): Long = (v.x.toRawBits().toLong() shl 32) or (v.y.toRawBits().toLong() and 0xffffffffL)
}
