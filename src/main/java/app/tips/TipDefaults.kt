package app.tips

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp

/** Style of a tip's description text. */
object TipDefaults {
    @JvmField val descriptionFormat: TextStyle = TextStyle(fontSize = 14.sp, lineHeight = 20.sp)
}
