package app.ui.components

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle

// CompositionLocals of the app's themed container.

/** material3's LocalContentColor. */
val LocalContentColor: ProvidableCompositionLocal<Color> = androidx.compose.material3.LocalContentColor
/** material3's LocalTextStyle. */
val LocalTextStyle: ProvidableCompositionLocal<TextStyle> = androidx.compose.material3.LocalTextStyle
/** The shape the app's containers take (rectangle unless provided). */
val LocalShape: ProvidableCompositionLocal<Shape> = staticCompositionLocalOf { RectangleShape }

/** Content alpha of the themed container: container = full (ContentAlpha.high). */
object ContentAlpha {
    @JvmField val container: Float = 1f
}
