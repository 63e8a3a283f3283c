package app.compose

import androidx.compose.runtime.internal.ComposableLambda

/** composableLambdaInstance(key, tracked, block), arguments in the caller's order (key, block, tracked). */
object ComposeSupport {
    @JvmStatic
    fun lambdaInstance(key: Int, block: Any, tracked: Boolean): ComposableLambda =
        compose.ComposeUtils.composableLambdaInstance(key, block, tracked)
}
