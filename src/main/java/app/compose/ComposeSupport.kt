package app.compose

/**
 * composableLambdaInstance(key, tracked, block), arguments in the caller's order (key, block, tracked).
 * The instance is handed back as the function type the caller passes it on as (it implements them all).
 */
object ComposeSupport {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> lambdaInstance(key: Int, block: Any, tracked: Boolean): T =
        compose.ComposeUtils.composableLambdaInstance(key, block, tracked) as T
}
