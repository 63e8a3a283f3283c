package shapes

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp

/** RoundedCornerShape by percent or by size (Dp as Float). */
object Shapes {
    @JvmStatic
    fun roundedPercent(percent: Int): RoundedCornerShape = RoundedCornerShape(percent)

    @JvmStatic
    fun rounded(size: Float): RoundedCornerShape = RoundedCornerShape(Dp(size))
}
