package compose

import androidx.compose.runtime.internal.ComposableLambda

/** composableLambdaInstance(key, tracked, block) with the callers' argument order (key, block, tracked). */
object ComposableLambdas {
    @JvmStatic
    fun composableLambdaInstance(key: Int, block: Any, tracked: Boolean): ComposableLambda =
        ComposeUtils.composableLambdaInstance(key, block, tracked)
}
