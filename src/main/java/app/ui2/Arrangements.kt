package app.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.Dp

/** Arrangement constants and spacedBy (Dp as Float) under the names the callers use. */
object Arrangements {
    @JvmField
    val COLUMN_ARRANGEMENT: Arrangement.Vertical = Arrangement.Top

    @JvmField
    val ROW_ARRANGEMENT: Arrangement.Horizontal = Arrangement.Start

    @JvmStatic
    fun spaced(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(Dp(space))
}

/** Arrangement.spacedBy with the space in whole dp, under the name ComposableLambda calls. */
object ItemSpacing {
    @JvmStatic
    fun of(space: Int): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(Dp(space.toFloat()))
}
