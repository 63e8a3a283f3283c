/*
 * Gives callers a static way to create a composable lambda, handing composer, key and block
 * straight to ComposeUtils.
 */
package widgets

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

/** composableLambda(composer, key, tracked = true, block) ([compose.ComposeUtils.composableLambda]). */
object ComposableLambdas {
    @JvmStatic
    fun composableLambda(composer: Composer, key: Int, block: Any): ComposableLambda = compose.ComposeUtils.composableLambda(composer, key, block)
}
