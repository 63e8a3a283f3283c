package b1

import androidx.compose.ui.graphics.Color

/** Static holder of packed Color constants and Color.copy(alpha) (c = White, f = Transparent, g = Unspecified). */
object t_2 {
    @JvmField
    val c: Long = Color.White.value.toLong()

    @JvmField
    val f: Long = Color.Transparent.value.toLong()

    @JvmField
    val g: Long = Color.Unspecified.value.toLong()

    /** Color(color).copy(alpha = alpha), packed. */
    @JvmStatic
    fun b(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}
