/*
 * A single forwarder: composer, key and block go unchanged to
 * compose.ComposeUtils.composableLambda, and its result is returned as is.
 */
package stateutil

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

/** composableLambda(composer, key, tracked = true, block) ([compose.ComposeUtils.composableLambda]). */
object LambdaFactory {
    @JvmStatic
    fun composable(composer: Composer, key: Int, block: Any): ComposableLambda = compose.ComposeUtils.composableLambda(composer, key, block)
}
