package ia

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.composeIn
import androidx.compose.ui.res.painterResource

/** painterResource(id) in the given composer ([compose.ComposeUtils.painterResource]). */
object CursorUtils {
    @JvmStatic
    fun loadPainter(id: Int, composer: Composer): Painter = compose.ComposeUtils.painterResource(id, composer)
}

/** painterResource(id) in the given composer. */
    fun loadPainter(id: Int, composer: Composer): Painter = composeIn(composer, 0) { painterResource(id) }
