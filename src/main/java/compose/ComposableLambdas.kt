package compose

/**
 * composableLambdaInstance(key, tracked, block) with the callers' argument order (key, block, tracked),
 * handed back as the function type the caller passes it on as (the instance implements them all).
 */
object ComposableLambdas {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> composableLambdaInstance(key: Int, block: Any, tracked: Boolean): T =
        ComposeUtils.composableLambdaInstance(key, block, tracked) as T
}
