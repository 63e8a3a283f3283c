package compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

/** Runtime helpers the lowered composables call: composable-lambda holders, resources, Modifier.then. */
object ComposeUtils {
    /** ComposableLambdaKt.composableLambda(composer, key, tracked = true, block). */
    @JvmStatic
    fun composableLambda(composer: Composer, key: Int, block: Any): ComposableLambda =
        androidx.compose.runtime.internal.composableLambda(composer, key, true, block)

    /** ComposableLambdaKt.composableLambdaInstance(key, tracked, block), arguments in the callers' order. */
    @JvmStatic
    fun composableLambdaInstance(key: Int, block: Any, tracked: Boolean): ComposableLambda =
        androidx.compose.runtime.internal.composableLambdaInstance(key, tracked, block)

    /** painterResource(id) run in the given composer. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun painterResource(id: Int, composer: Composer): Painter {
        val read: @Composable () -> Painter = { painterResource(id) }
        return (read as Function2<Composer, Int, Painter>).invoke(composer, 0)
    }

    /** stringResource(id) run in the given composer. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun stringResource(id: Int, composer: Composer): String {
        val read: @Composable () -> String = { stringResource(id) }
        return (read as Function2<Composer, Int, String>).invoke(composer, 0)
    }

    /** Modifier.then. */
    @JvmStatic
    fun chain(modifier: Modifier, other: Modifier): Modifier = modifier.then(other)
}
