package app.main

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.browser.MediaInfo
import video.downloader.xdownloader.pro.R

// The Completed screen's own pieces that HomeScaffoldContent draws with: its header icons, its list
// of downloaded files and its empty state.

/** The area HomeScaffoldContent's column fills: all of the box. */
fun BoxScope.fillModifier(): Modifier = Modifier.fillMaxSize()

/** The modifier a home screen's column starts from (HomeScreenLambda): all of the box. */
val BoxScope.modifier: Modifier get() = Modifier.fillMaxSize()

/** The Completed screen header's action icons: search, then edit. */
@Suppress("UNCHECKED_CAST")
object HomeIcons {
    private val search: @Composable () -> Unit = { Icon(painterResource(R.drawable.search_nor), contentDescription = null) }
    private val edit: @Composable () -> Unit = { Icon(painterResource(R.drawable.edit_sel_nor), contentDescription = null) }
    private val helpWord: @Composable () -> Unit = { Text(stringResource(R.string.help)) }

    /** The search icon. */
    @JvmField
    val firstIcon: Function2<*, *, *> = search as Function2<*, *, *>

    /** The edit icon. */
    @JvmField
    val secondIcon: Function2<*, *, *> = edit as Function2<*, *, *>

    /** The home search bar's help button (SearchBarContent): its word, as no help art is in the tree. */
    @JvmField
    val help: Function2<*, *, *> = helpWord as Function2<*, *, *>
}

/**
 * The downloaded files of the Completed screen, in [listState]: thumbnail with duration, title and
 * size, a share and a more button each. A tapped file opens (onItemOpen(items, index)); share hands
 * the file on (onItemShare(file, index)); more opens its actions (onItemAction(file, index)); a long
 * press selects it (onItemSelected(file, index, true)).
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun CompletedFiles(
    scope: ColumnScope,
    items: List<*>,
    onItemSelected: (Any?, Any?, Any?) -> Any?,
    onItemAction: (Any?, Any?) -> Any?,
    onItemShare: (Any?, Any?) -> Any?,
    onItemOpen: (Any?, Any?) -> Any?,
    listState: LazyListState,
) = with(scope) {
    val files = items.filterIsInstance<MediaInfo>()
    LazyColumn(Modifier.fillMaxWidth().weight(1f), state = listState) {
        itemsIndexed(files) { index, file ->
            Row(
                Modifier
                    .fillMaxWidth()
                    .combinedClickable(
                        onClick = { onItemOpen(files, index) },
                        onLongClick = { onItemSelected(file, index, true) },
                    )
                    .padding(start = 16.dp, top = 8.dp, bottom = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                MediaThumbnail(file.thumbnail, file.uri, file.duration, file.mediaType, file.path)
                Column(Modifier.weight(1f)) {
                    Text(
                        file.title ?: file.displayName ?: "",
                        maxLines = 2,
                        overflow = TextOverflow.Ellipsis,
                        style = MaterialTheme.typography.titleSmall,
                    )
                    if (file.size > 0L) {
                        Text(lc.CollectionUtils.formatSize(file.size), style = MaterialTheme.typography.labelSmall)
                    }
                }
                IconButton(onClick = { onItemShare(file, index) }) { Icon(Icons.Default.Share, contentDescription = null) }
                IconButton(onClick = { onItemAction(file, index) }) { Icon(Icons.Default.MoreVert, contentDescription = null) }
            }
        }
    }
}

/** The Completed screen with no file yet: the [title] text; a tap runs [onClick]. */
@Composable
fun EmptyFiles(title: Int, onClick: () -> Any?) {
    Text(
        stringResource(title),
        modifier = Modifier.clickable { onClick() }.padding(24.dp),
        style = MaterialTheme.typography.bodyMedium,
    )
}
