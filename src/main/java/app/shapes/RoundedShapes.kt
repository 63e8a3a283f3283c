/*
 * Makes a shape whose corners are rounded by percent of its smaller side.
 */
package app.shapes

import androidx.compose.foundation.shape.RoundedCornerShape

/** RoundedCornerShape(percent). */
object RoundedShapes {
    @JvmStatic
    fun create(percent: Int): RoundedCornerShape = RoundedCornerShape(percent)
}
