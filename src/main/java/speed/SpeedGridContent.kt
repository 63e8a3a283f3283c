package speed

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.Composable
import app.player.ui.PlayerSettingsOverlay
import app.player.ui.SpeedOptionContent
import layout.ColumnScopes

/**
 * The speed panel's grid (portrait): one SpeedOptionContent cell per playback speed, the current
 * one marked; a cell hands its speed to onSpeedChange.
 */
@Suppress("UNCHECKED_CAST")
class SpeedGridContent(
    private val onSpeedChange: Function1<*, *>,
    private val speed: Float,
) : (LazyGridScope) -> Unit {
    override fun invoke(scope: LazyGridScope) {
        val speeds = PlayerSettingsOverlay.settingsLazy.value as List<Float>
        val cell = SpeedOptionContent(speeds, ColumnScopes.instance, onSpeedChange as (Float) -> Unit, speed)
        scope.items(speeds.size, null, null, { null }, cell as @Composable LazyGridItemScope.(Int) -> Unit)
    }
}
