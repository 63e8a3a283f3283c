package app.widgets

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composable
import app.media.PlayerGestureController
import app.player.ui.OverlayLabel

/** The player overlay's level indicator, as PlayerOverlayContent calls it. */
object LazyHolder {
    /**
     * While a vertical drag runs (mode not null), the level it changes in the middle of the player:
     * brightness (mode true) or volume (false), as a percentage.
     */
    @Composable
    @JvmStatic
    fun IndicatorOverlay(scope: BoxWithConstraintsScope, mode: Boolean?, controller: PlayerGestureController) {
        if (mode == null) return
        val level = if (mode) controller.brightness.floatValue else controller.volume.floatValue
        scope.OverlayLabel("${(level * 100).toInt()}%")
    }
}
