package a1

import androidx.compose.ui.geometry.Size

/** Static holder of Size helpers on packed values (c = Size.Unspecified, d = width, b = height). */
object f_2 {
    @JvmField
    val c: Long = Size.Unspecified.packedValue

    @JvmStatic
    fun d(size: Long): Float = Size(size).width

    @JvmStatic
    fun b(size: Long): Float = Size(size).height
}
