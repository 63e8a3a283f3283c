/*
 * Swaps the alpha of a Compose colour packed as a Long, keeping its colour space.
 */
package app.graphics

import androidx.compose.ui.graphics.Color

/** Color.copy(alpha) on packed colours. */
object ColorUtils {
    @JvmStatic
    fun withAlpha(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}
