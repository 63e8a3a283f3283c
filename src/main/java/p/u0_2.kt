package p

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.ui.Modifier

/** Static holder of scope helpers (G = ColumnScope.weight(modifier, 1f, fill = true)). */
object u0_2 {
    @JvmStatic
    fun G(scope: ColumnScope, modifier: Modifier): Modifier = with(scope) { modifier.weight(1f, true) }
}
