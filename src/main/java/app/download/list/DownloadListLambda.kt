/*
 * Draws several Compose UIs from one stored trio of untyped values (items, secondaryAction,
 * primaryAction), with the integer kind deciding how each value is cast and what is drawn.
 * invoke(first, second) is the common entry point: kind 0 draws a selectable media-format tile
 * itself, kinds 1 and 2 and any unlisted kind go to renderItem as lazy-list row renderers, and
 * kinds 3 and 4 go to renderContent as a navigation destination. Because the fields are typed
 * Any?, the values supplied for a kind must match the casts in its branch, or composition throws
 * ClassCastException. The same field plays different roles per kind, e.g. items is a list for rows
 * but PaddingValues for screens.
 */
package app.download.list

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.browser.DownloadEntry
import app.browser.DownloadInfo
import app.browser.DownloadJob
import app.browser.MediaFormat
import app.browser.MenuItem
import app.browser.SearchItem
import app.theme.AccentColor
import app.theme.ErrorColor
import app.theme.HintColor
import app.theme.SecondaryTextColor
import app.theme.SizeLabelFontFamily
import app.theme.TileBackgroundColor
import app.ui.components.MovieList
import app.ui.components.VerticalSpacer
import app.ui.components.VideoThumbnail
import app.ui.components.formatSize
import app.ui.screens.ContentScreen
import app.ui.screens.NavigationScreen
import app.viewmodel.ContentViewModel
import app.viewmodel.NavigationViewModel
import video.downloader.xdownloader.pro.R

/** List item and navigation destination content; [kind] selects which one is shown. */
class DownloadListLambda(
    private val items: Any?,
    private val secondaryAction: Any?,
    private val primaryAction: Any?,
    private val kind: Int,
) {
    /**
     * Builds a menu-list renderer with kind fixed at 1; note it passes secondaryAction before
     * primaryAction to match the primary constructor's parameter order.
     */
    constructor(
        items: List<*>,
        primaryAction: (MenuItem) -> Unit,
        secondaryAction: (MenuItem) -> Unit,
    ) : this(items, secondaryAction, primaryAction, 1)

    /**
     * Screen branch: items carries the PaddingValues, secondaryAction the view model and
     * primaryAction the NavHostController; scope and entry are not read.
     */
    @Composable
    fun renderContent(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry,
    ) {
        // Only kind 3 gets NavigationScreen; every other kind reaching here, including 4, gets
        // ContentScreen.
        when (kind) {
            3 -> {
                val navController = primaryAction as NavHostController
                // The callbacks map to navigate(route), popBackStack() and an id handler that
                // builds a MovieListClickLambda around the same controller with 0 on each call and
                // invokes it with the id.
                NavigationScreen(
                    items as PaddingValues,
                    secondaryAction as NavigationViewModel,
                    { route: String -> navController.navigate(route) },
                    { navController.popBackStack() },
                    { id: Int -> app.main.MovieListClickLambda(navController, 0)(id) },
                )
            }

            else -> ContentScreen(
                items as PaddingValues,
                secondaryAction as ContentViewModel,
                { (primaryAction as NavHostController).navigateUp() },
            )
        }
    }

    /**
     * Looks up the row at index in items and draws it; index must lie within the list or the
     * lookup throws IndexOutOfBoundsException.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    fun renderItem(
        scope: LazyItemScope,
        index: Int,
    ) {
        when (kind) {
            1 -> {
                val item = (items as List<MenuItem>)[index]
                Column {
                    // clickable comes before padding, so the whole 50dp row, padding included,
                    // triggers primaryAction with this item.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(50.dp)
                            .clickable { (primaryAction as (MenuItem) -> Unit)(item) }
                            .padding(start = 16.dp, end = 8.dp),
                        horizontalArrangement = Arrangement.spacedBy(14.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Image(
                            painterResource(item.icon),
                            contentDescription = null,
                            modifier = Modifier.size(34.dp),
                        )
                        Text(
                            item.label,
                            color = MaterialTheme.colorScheme.onPrimary,
                            style = MaterialTheme.typography.bodyLarge,
                        )
                        // The weighted spacer takes the free width and pushes the icon button to
                        // the row's end.
                        Spacer(Modifier.weight(1f))
                        // The trailing button calls secondaryAction, separate from the row click;
                        // it reuses item.icon and labels it with item.label for accessibility.
                        IconButton(onClick = { (secondaryAction as (MenuItem) -> Unit)(item) }) {
                            Icon(painterResource(item.icon), contentDescription = item.label)
                        }
                    }
                    // Adds a 4dp gap under each menu row.
                    VerticalSpacer(4.dp)
                }
            }

            2 -> {
                // Each entry pairs a job (thumbnail, source, duration, title) with info (status,
                // progress, sizes, message) that drives the status area.
                val entry = (items as List<DownloadEntry>)[index]
                val info = entry.info
                Column {
                    // Height 92dp followed by 10dp vertical padding leaves 72dp inside, which is
                    // the height the text column below is given.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 16.dp, end = 8.dp)
                            .height(92.dp)
                            .padding(vertical = 10.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        val job = entry.job
                        // Duration is multiplied by 1000L so the product is a Long, e.g. 90
                        // becomes 90000.
                        VideoThumbnail(job.thumbnail, job.source, job.duration * 1000L)
                        Column(
                            Modifier
                                .padding(start = 12.dp, end = 16.dp)
                                .weight(1f)
                                .height(72.dp)
                        ) {
                            Row(
                                modifier = Modifier.fillMaxWidth(),
                                horizontalArrangement = Arrangement.spacedBy(8.dp),
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                // The title takes the remaining width and is cut to one ellipsized
                                // line so the delete icon keeps its space.
                                Text(
                                    job.title,
                                    modifier = Modifier.weight(1f),
                                    color = MaterialTheme.colorScheme.onPrimary,
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 1,
                                    style = MaterialTheme.typography.bodyMedium,
                                )
                                // The delete icon is hidden while status is 1; clicking it only
                                // writes the job into the shared MutableState, and whatever
                                // observes that state acts on it.
                                if (info.status != 1) {
                                    val pendingDelete = secondaryAction as MutableState<DownloadJob?>
                                    Icon(
                                        painterResource(R.drawable.search_delete),
                                        contentDescription = null,
                                        modifier = Modifier.clickable { pendingDelete.value = job },
                                        tint = Color.Unspecified,
                                    )
                                }
                            }
                            // The weighted spacer pushes the progress bar, status text and size
                            // row to the bottom of the 72dp column.
                            Spacer(Modifier.weight(1f))
                            // progress is read as a percentage and scaled to 0..1, e.g. 45 becomes
                            // 0.45.
                            LinearProgressIndicator(
                                progress = info.progress / 100f,
                                modifier = Modifier.fillMaxWidth(),
                            )
                            val primaryColor = MaterialTheme.colorScheme.primary
                            // Action icon, status label and label color for each download status; 0 means none
                            val (iconRes, textRes, statusColor) = remember(info.status, primaryColor) {
                                // Status values not listed, such as 2, fall to the else branch and
                                // show the download_down icon with the pause label.
                                when (info.status) {
                                    0 -> Triple(R.drawable.download_fresh, R.string.download_failed, ErrorColor)
                                    1 -> Triple(0, R.string.merging, AccentColor)
                                    3 -> Triple(R.drawable.download_wait, R.string.waiting, SecondaryTextColor)
                                    4 -> Triple(R.drawable.download_pause, 0, primaryColor)
                                    5 -> Triple(0, 0, primaryColor)
                                    else -> Triple(R.drawable.download_down, R.string.pause, AccentColor)
                                }
                            }
                            // A zero string id falls back to info.message, so statuses 4 and 5
                            // show the message text instead of a fixed label.
                            val statusText = if (textRes > 0) stringResource(textRes) else info.message
                            Text(
                                statusText,
                                modifier = Modifier.padding(top = 4.dp),
                                color = statusColor,
                                style = MaterialTheme.typography.labelSmall,
                            )
                            Row(
                                modifier = Modifier.fillMaxWidth(),
                                horizontalArrangement = Arrangement.spacedBy(8.dp),
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                val totalSize = info.totalSize
                                // Unknown sizes fall back: nothing downloaded with a known total
                                // gives "--/" plus the total, and an unknown total shows only the
                                // downloaded part.
                                val totalText = if (totalSize > 0L) "/" + formatSize(totalSize) else ""
                                val downloadedSize = info.downloadedSize
                                val sizeText =
                                    (if (downloadedSize > 0L) formatSize(downloadedSize) else "--") + totalText
                                Text(
                                    sizeText,
                                    modifier = Modifier.weight(1f),
                                    color = HintColor,
                                    style = MaterialTheme.typography.labelSmall,
                                )
                                // A zero icon id (statuses 1 and 5) shows a spinner with no click;
                                // otherwise the icon passes both job and info to primaryAction so
                                // the handler can act on the current status.
                                if (iconRes > 0) {
                                    val onAction = primaryAction as (DownloadJob, DownloadInfo) -> Unit
                                    Image(
                                        painterResource(iconRes),
                                        contentDescription = null,
                                        modifier = Modifier.clickable { onAction(job, info) },
                                    )
                                } else {
                                    CircularProgressIndicator(modifier = Modifier.size(20.dp))
                                }
                            }
                        }
                    }
                    VerticalSpacer(4.dp)
                }
            }

            else -> {
                // Search rows: secondaryAction is composable trailing content for the item and
                // primaryAction receives the item's iconId and title on click.
                val item = (items as List<SearchItem>)[index]
                val trailing = secondaryAction as @Composable (SearchItem) -> Unit
                val onClick = primaryAction as (Int, String) -> Unit
                MovieList(
                    item.iconId,
                    item.title,
                    { trailing(item) },
                    { onClick(item.iconId, item.title) },
                )
            }
        }
    }

    /**
     * Shared entry point; first and second mean different things per kind, as the casts in each
     * branch show.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke(first: Any?, second: Any?) {
        when (kind) {
            0 -> {
                // For kind 0, second is the index into the format list; a tile counts as selected
                // when any entry in the secondaryAction list has the same id, so matching is by
                // id, not by instance.
                val format = (items as List<MediaFormat>)[second as Int]
                val selected = (secondaryAction as List<MediaFormat>).any { format.id == it.id }
                val textColor = if (selected) MaterialTheme.colorScheme.primary else SecondaryTextColor
                val borderColor = if (selected) MaterialTheme.colorScheme.primary else Color.Transparent
                // contentAlignment TopEnd places the selection badge in the top-right corner,
                // while the column overrides it to sit centered.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(54.dp)
                        .clip(RoundedCornerShape(8.dp))
                        .background(TileBackgroundColor)
                        .border(1.5.dp, borderColor, RoundedCornerShape(8.dp))
                        .clickable { (primaryAction as (MediaFormat) -> Unit)(format) },
                    contentAlignment = Alignment.TopEnd,
                ) {
                    Column(
                        modifier = Modifier.align(Alignment.Center),
                        verticalArrangement = Arrangement.spacedBy(2.dp),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        // Formats with mediaType 2 are labeled "MP3" instead of their own label.
                        Text(
                            if (format.mediaType == 2) "MP3" else format.label,
                            color = textColor,
                            style = MaterialTheme.typography.titleMedium,
                        )
                        // The size line appears only for positive sizes; zero or negative shows
                        // just the label.
                        if (format.size > 0L) {
                            Text(
                                formatSize(format.size),
                                color = textColor,
                                style = MaterialTheme.typography.labelSmall.copy(fontFamily = SizeLabelFontFamily),
                            )
                        }
                    }
                    if (selected) {
                        Image(painterResource(R.drawable.sel), contentDescription = null)
                    }
                }
            }

            // Kinds 1 and 2 are lazy-list rows: first is the item scope and second the row index.
            1 -> renderItem(first as LazyItemScope, second as Int)

            2 -> renderItem(first as LazyItemScope, second as Int)

            // Kinds 3 and 4 are navigation destinations: first is the animation scope and second
            // the back-stack entry.
            3 -> renderContent(first as AnimatedContentScope, second as NavBackStackEntry)

            4 -> renderContent(first as AnimatedContentScope, second as NavBackStackEntry)

            else -> renderItem(first as LazyItemScope, second as Int)
        }
    }
}
