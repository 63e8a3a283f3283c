package playlist

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.browser.MediaInfo
import app.main.MediaItemContent

/**
 * The player's playlist panel (AnimatedVisibilityContent's box content): the entries in a column at
 * the right edge, scrolled by playlist, one MediaItemContent row each (the playing one
 * highlighted); a row hands its index to onSwitch and then closes the panel (onShowControls).
 */
class PlaylistPanelContent(
    private val playlist: LazyListState,
    private val items: List<MediaInfo>,
    private val onSwitch: (Int) -> Unit,
    private val onShowControls: () -> Unit,
    private val current: MediaInfo?,
) : Function3<BoxScope, Composer, Int, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(boxScope: BoxScope, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { Panel() }
        (content as Function2<Composer, Int, Unit>).invoke(composer, changed and 1)
    }

    @Composable
    private fun Panel() {
        // Until an entry plays, no row is marked: the rows compare against an entry of no id.
        val playing = current ?: MediaInfo()
        LazyColumn(
            state = playlist,
            modifier = Modifier
                .fillMaxHeight()
                .width(300.dp)
                .background(Color.Black.copy(alpha = 0.8f)),
        ) {
            items(items.size) { index ->
                MediaItemContent(items, onSwitch, onShowControls, playing, 1)(this, index)
            }
        }
    }
}
