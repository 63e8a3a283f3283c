package app.layout

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

/** composableLambda(composer, key, tracked = true, block): the remembered composable-lambda holder. */
fun rememberContentLambda(composer: Composer, key: Int, block: Any): ComposableLambda =
    compose.ComposeUtils.composableLambda(composer, key, block)
