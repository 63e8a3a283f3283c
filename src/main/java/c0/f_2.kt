package c0

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp

/** Static holder of foundation.shape functions (b = RoundedCornerShape(size: Dp)). */
object f_2 {
    @JvmStatic
    fun b(size: Float): RoundedCornerShape = RoundedCornerShape(Dp(size))

    @JvmStatic
    fun b(size: Int): RoundedCornerShape = RoundedCornerShape(Dp(size.toFloat()))
}
