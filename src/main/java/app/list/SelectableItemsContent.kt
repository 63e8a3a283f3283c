/*
 * Builds a LazyListScope block that shows the MediaInfo entries of items as tappable rows and
 * toggles each one's membership in the shared selected list. Entries of any other type are dropped
 * before the rows are built. Because selected is a snapshot list, adding or removing a file
 * recomposes the rows that read it, so the tick follows the tap.
 */
package app.list

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.browser.MediaInfo
import app.main.MediaThumbnail

/**
 * Rows of files to pick from (HomeScreenLambda kind 1, kind 3 here): a tick, the thumbnail and the
 * title each; a tap adds the file to [selected] or takes it out.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun SelectableItemsContent(items: List<*>, kind: Int, selected: SnapshotStateList<*>): LazyListScope.() -> Unit = {
    val picked = selected as SnapshotStateList<Any?>
    itemsIndexed(items.filterIsInstance<MediaInfo>()) { _, file ->
        Row(
            Modifier
                .fillMaxWidth()
                .clickable { if (file in picked) picked.remove(file) else picked.add(file) }
                .padding(horizontal = 16.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // onCheckedChange is null, so the box takes no input of its own; the row's clickable
            // does the toggling.
            Checkbox(checked = file in picked, onCheckedChange = null)
            MediaThumbnail(file.thumbnail, file.uri, file.duration, file.mediaType, file.path)
            // Falls back from title to displayName to an empty string; weight(1f) gives the text
            // the width left after the tick and thumbnail.
            Text(
                file.title ?: file.displayName ?: "",
                Modifier.weight(1f),
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
                style = MaterialTheme.typography.titleSmall,
            )
        }
    }
}
