/*
 * Returns the play queue's rows as a LazyListScope block, one single-line, ellipsized Text per
 * item. Each row compares its position with the controller's currentMediaItemIndex. With index 2,
 * only the third row takes the primary colour and the rest stay white. A tap reports that row's
 * position and then closes the panel.
 */
package app.queue

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.browser.MediaInfo
import app.player.PlayQueueController

/**
 * The rows of the player's play queue (HomeScreenLambda kind 2, kind 11 here): each item's title, the
 * one [controller] plays marked; a tap hands its index to [onSelect], then [onClose] shuts the panel.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun PlayQueueContent(
    items: List<*>,
    onSelect: Function1<*, *>,
    onClose: () -> Unit,
    controller: PlayQueueController,
    kind: Int,
): LazyListScope.() -> Unit = {
    itemsIndexed(items) { index, item ->
        val current = controller.currentMediaItemIndex == index
        // A MediaInfo shows its title, or displayName when title is null. Any other item shows its
        // toString().
        val title = (item as? MediaInfo)?.let { it.title ?: it.displayName } ?: item.toString()
        Text(
            title,
            Modifier
                .fillMaxWidth()
                .clickable {
                    (onSelect as (Any?) -> Any?).invoke(index)
                    // onSelect runs before onClose, so the selection is handed on before the panel
                    // shuts.
                    onClose()
                }
                .padding(horizontal = 16.dp, vertical = 10.dp),
            color = if (current) MaterialTheme.colorScheme.primary else Color.White,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}
