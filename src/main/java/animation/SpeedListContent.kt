package animation

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.player.ui.PlayerSettingsOverlay

/**
 * The speed panel's side list (landscape): one row per playback speed, "<speed>X", the current one
 * on a lighter background; a row hands its speed to onSpeedChange. kind is the list's kind in the
 * caller (2, the speed list).
 */
@Suppress("UNCHECKED_CAST")
class SpeedListContent(
    private val onSpeedChange: Function1<*, *>,
    private val speed: Float,
    private val kind: Int,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        val speeds = PlayerSettingsOverlay.settingsLazy.value as List<Float>
        val onSelect = onSpeedChange as (Float) -> Unit
        scope.items(speeds.size) { index ->
            val option = speeds[index]
            Box(
                contentAlignment = Alignment.Center,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(60.dp)
                    .background(Color.White.copy(alpha = if (option == speed) 0.1f else 0f))
                    .clickable { onSelect(option) },
            ) {
                Text(text = "${option}X", color = Color.White, style = MaterialTheme.typography.labelLarge)
            }
        }
    }
}
