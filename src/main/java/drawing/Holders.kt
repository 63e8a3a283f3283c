/*
 * Exposes DrawScope drawing calls as static methods that take colors, offsets and sizes as packed
 * Long bits. The rect helper unpacks those values and replaces each argument whose mask bit is set
 * with drawRect's default.
 */
@file:JvmName("DrawingHolders")

package drawing

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill

/** DrawScope.drawImage(image, colorFilter = colorFilter). */
object DrawScopes {
    /**
     * A null colorFilter draws the image unfiltered.
     */
    @JvmStatic
    fun drawImage(scope: DrawScope, image: ImageBitmap, colorFilter: ColorFilter?) = scope.drawImage(image, colorFilter = colorFilter)
}

/** DrawScope.drawRect(color, topLeft, size, alpha, style) on packed values; a set bit of mask takes the default. */
object DrawDefaults {
    /**
     * Mask bits are 2 for topLeft, 4 for size, 8 for alpha and 16 for style. Bit 1 is never read,
     * so color always comes from the argument.
     */
    @JvmStatic
    fun drawFilled(scope: DrawScope?, color: Long, topLeft: Long, size: Long, alpha: Float, style: DrawStyle?, mask: Int) {
        // A null scope fails here with NullPointerException before anything is drawn.
        val s = scope!!
        val origin = if (mask and 2 != 0) Offset.Zero else Offset(topLeft)
        // The default size reaches from origin to the scope's far corner. In a 100x80 scope with
        // topLeft (10, 20), bit 4 gives a 90x60 rect. style must be non-null unless bit 16 is set.
        s.drawRect(
            color = Color(color.toULong()),
            topLeft = origin,
            size = if (mask and 4 != 0) Size(s.size.width - origin.x, s.size.height - origin.y) else Size(size),
            alpha = if (mask and 8 != 0) 1.0f else alpha,
            style = if (mask and 16 != 0) Fill else style!!
        )
    }
}
