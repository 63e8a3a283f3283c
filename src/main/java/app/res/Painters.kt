/*
 * Loads the painter for a resource id in the given composer by forwarding to
 * ComposeUtils.painterResource, the same call ComposeHelpers.painterResource makes.
 */
package app.res

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import compose.ComposeUtils

/** painterResource(id) in the given composer ([ComposeUtils.painterResource]). */
object Painters {
    @JvmStatic
    fun load(id: Int, composer: Composer): Painter = ComposeUtils.painterResource(id, composer)
}
