package app.animation

import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.Modifier

/** Static holder of scope helpers (G = RowScope.weight(modifier, 1f, fill = true)). */
object u0_2 {
    @JvmStatic
    fun G(scope: RowScope, modifier: Modifier): Modifier = with(scope) { modifier.weight(1f, true) }
}
