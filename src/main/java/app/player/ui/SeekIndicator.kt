package app.player.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.media3.common.util.Util
import app.media.PlayerGestureController
import java.util.Formatter
import java.util.Locale

/**
 * The player's seek indicator: while a horizontal drag seeks (visible), the position it reached and
 * the item's duration, "position / duration", in the middle of the player.
 */
@Composable
internal fun SeekIndicator(scope: BoxWithConstraintsScope, visible: Boolean, controller: PlayerGestureController, duration: Long) {
    if (!visible) return
    val builder = StringBuilder()
    val formatter = Formatter(builder, Locale.getDefault())
    val position = Util.getStringForTime(builder, formatter, controller.position.longValue)
    val total = Util.getStringForTime(builder, formatter, duration.coerceAtLeast(0L))
    scope.OverlayLabel("$position / $total")
}

/** Lowered: the seek indicator in a restart group of its own, which ControlsOverlayContent recomposes. */
@Suppress("UNCHECKED_CAST")
fun seekIndicator(scope: BoxWithConstraintsScope, visible: Boolean, controller: PlayerGestureController, duration: Long, composer: Composer, changed: Int) {
    val restart = composer.startRestartGroup(1467417345)
    val content: @Composable () -> Unit = { SeekIndicator(scope, visible, controller, duration) }
    (content as Function2<Composer, Int, Unit>).invoke(restart, 0)
    restart.endRestartGroup()?.updateScope(ControlsOverlayContent(scope, visible, controller, duration, changed))
}

/** The player's centred overlay label (seek position, brightness or volume level) over a dimmed box. */
@Composable
fun BoxScope.OverlayLabel(text: String) {
    Text(
        text = text,
        color = Color.White,
        style = MaterialTheme.typography.titleLarge,
        modifier = Modifier
            .align(Alignment.Center)
            .background(Color.Black.copy(alpha = 0.5f))
            .padding(horizontal = 16.dp, vertical = 8.dp),
    )
}
