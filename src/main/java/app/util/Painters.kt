@file:Suppress("UNCHECKED_CAST")
package app.util

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

/** painterResource(id) in the given composer ([compose.ComposeUtils.painterResource]). */
object Painters {
    @JvmStatic
    fun painterResource(id: Int, composer: Composer): Painter = compose.ComposeUtils.painterResource(id, composer)
}

/** Holder of Compose's painterResource(id) run in the given composer. */
    fun painterResource(id: Int, composer: Composer): Painter {
        var result: Painter? = null
        val content: @Composable () -> Unit = { result = androidx.compose.ui.res.painterResource(id) }
        (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
        return result!!
