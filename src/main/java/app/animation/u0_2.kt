package app.animation

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.Modifier

/** Static holder of scope helpers (G = weight(modifier, 1f, fill = true) in a Row or Column scope). */
object u0_2 {
    @JvmStatic
    fun G(scope: Any, modifier: Modifier): Modifier = when (scope) {
        is RowScope -> with(scope) { modifier.weight(1f, true) }
        else -> with(scope as ColumnScope) { modifier.weight(1f, true) }
    }
}
