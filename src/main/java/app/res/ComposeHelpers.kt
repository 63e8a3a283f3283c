/*
 * Hands two Compose calls on to ComposeUtils unchanged, with the same arguments in the same order,
 * and returns its result.
 */
package app.res

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.graphics.painter.Painter
import compose.ComposeUtils

/** composableLambda and painterResource under other names ([ComposeUtils]). */
object ComposeHelpers {
    @JvmStatic
    fun composableLambda(composer: Composer, key: Int, block: Any): ComposableLambda = ComposeUtils.composableLambda(composer, key, block)

    /**
     * The id comes before the composer here, as in ComposeUtils.painterResource.
     */
    @JvmStatic
    fun painterResource(id: Int, composer: Composer): Painter = ComposeUtils.painterResource(id, composer)
}
