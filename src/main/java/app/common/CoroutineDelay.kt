package app.common

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.browser.MediaInfo

/** The player overlay's media panel, as PlayerOverlayContent calls it. */
object CoroutineDelay {
    /** The playing entry's title along the top of the player, beside the back button. */
    @Composable
    @JvmStatic
    fun MediaInfoPanel(scope: BoxWithConstraintsScope, media: MediaInfo) {
        with(scope) {
            Text(
                text = media.title ?: "",
                color = Color.White,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                style = MaterialTheme.typography.titleMedium,
                modifier = Modifier
                    .align(Alignment.TopStart)
                    .padding(start = 56.dp, top = 16.dp, end = 16.dp),
            )
        }
    }
}
