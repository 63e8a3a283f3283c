package app.widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.media.PlayerGestureController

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
        with(scope) {
            Text(
                text = "${(level * 100).toInt()}%",
                color = Color.White,
                style = MaterialTheme.typography.titleLarge,
                modifier = Modifier
                    .align(Alignment.Center)
                    .background(Color.Black.copy(alpha = 0.5f))
                    .padding(horizontal = 16.dp, vertical = 8.dp),
            )
        }
    }
}
