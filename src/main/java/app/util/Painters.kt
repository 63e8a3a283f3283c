/*
 * Loads a drawable resource's Painter for callers that pass the composer explicitly, by handing
 * both on to ComposeUtils.
 */
package app.util

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter

/** painterResource(id) in the given composer ([compose.ComposeUtils.painterResource]). */
object Painters {
    @JvmStatic
    fun painterResource(id: Int, composer: Composer): Painter = compose.ComposeUtils.painterResource(id, composer)
}
