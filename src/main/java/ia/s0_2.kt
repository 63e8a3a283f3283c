package ia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.graphics.painter.Painter
import compose.ComposeUtils

/**
 * R8 merge holder (ia.s0_2): its runtime and resource members. H = composableLambda(composer, key,
 * tracked = true, block), I = composableLambdaInstance(key, block, tracked), x0 = painterResource(id).
 */
object s0_2 {
    @JvmStatic
    fun H(composer: Composer, key: Int, block: Any): ComposableLambda = ComposeUtils.composableLambda(composer, key, block)

    @JvmStatic
    fun I(key: Int, block: Any, tracked: Boolean): ComposableLambda = ComposeUtils.composableLambdaInstance(key, block, tracked)

    @JvmStatic
    fun x0(id: Int, composer: Composer): Painter = ComposeUtils.painterResource(id, composer)
}
