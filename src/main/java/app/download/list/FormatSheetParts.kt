package app.download.list

import android.os.Environment
import android.os.StatFs
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.animation.SearchContentLambda
import app.browser.FileFormat
import app.browser.FileInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import video.downloader.xdownloader.pro.R

// The format sheet's own pieces (DownloadSheetContent): its storage figure, its selection updates,
// its format lists and its buttons.

/** A file with several items (an Instagram carousel and the like): the sheet offers them with a select-all. */
val FileInfo.hasOptions: Boolean get() = isMultiple

/** The format sheet's selection update: kind 0 toggles a format, any other kind makes it the only one (SelectionUpdater). */
@Suppress("UNCHECKED_CAST")
fun ListUpdateAction(selected: SnapshotStateList<Any?>, kind: Int): (Any?) -> Any? =
    SelectionUpdater(selected as SnapshotStateList<FileFormat>, kind) as (Any?) -> Any?

/** Modifier.weight of a row's child, called on the row scope with the modifier first. */
fun RowScope.weight(modifier: Modifier, weight: Float, fill: Boolean): Modifier = with(this) { modifier.weight(weight, fill) }

/**
 * The sheet's storage figure: [storage] becomes (total, available) bytes of the volume downloads go
 * to (the external storage), read off the main thread.
 */
@Suppress("UNUSED_PARAMETER")
fun LoadStorageEffect(storage: MutableState<Any?>, unused: Any?): suspend CoroutineScope.() -> Unit = {
    val figures = withContext(Dispatchers.IO) {
        val stat = StatFs(Environment.getExternalStorageDirectory().path)
        Pair(stat.totalBytes, stat.availableBytes)
    }
    storage.value = figures
}

/** A format's text: its resolution, else its quality, else its id, with the file type. */
private fun FileFormat.title(): String =
    listOf(resolution.ifBlank { quality.ifBlank { formatId } }, ext).filter { it.isNotBlank() }.joinToString("  ")

/** One format row: its tick, its text and its size; a click hands the format to [onPick]. */
@Composable
private fun FormatChoice(format: FileFormat, ticked: Boolean, onPick: (Any?) -> Any?) {
    Row(
        Modifier.fillMaxWidth().clickable { onPick(format) }.padding(horizontal = 16.dp, vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Checkbox(checked = ticked, onCheckedChange = { onPick(format) })
        FormatRowText(this, format.title(), format.fileSize) { onPick(format) }
    }
}

/**
 * The formats of a file with several items ([FileInfo.hasOptions]): "select all" (or "cancel all"
 * once all are ticked) over the list; ticks toggle.
 */
@Composable
fun FormatOptions(formats: List<Any?>, selected: List<Any?>, onToggleAll: () -> Any?, onPick: (Any?) -> Any?) {
    Column(Modifier.fillMaxWidth()) {
        TextButton(onClick = { onToggleAll() }, modifier = Modifier.padding(horizontal = 8.dp)) {
            SearchContentLambda(selected, 5, formats).invoke(this, currentComposer, 0)
        }
        LazyColumn(Modifier.fillMaxWidth().heightIn(max = 360.dp)) {
            items(formats.filterIsInstance<FileFormat>()) { format -> FormatChoice(format, format in selected, onPick) }
        }
    }
}

/** The formats of one file: its title above them; a tick picks that format. */
@Composable
fun FormatVariants(file: FileInfo, formats: List<Any?>, selected: List<Any?>, onPick: (Any?) -> Any?) {
    Column(Modifier.fillMaxWidth()) {
        if (!file.title.isNullOrBlank()) {
            Text(
                file.title,
                Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
                style = MaterialTheme.typography.titleSmall,
            )
        }
        LazyColumn(Modifier.fillMaxWidth().heightIn(max = 360.dp)) {
            items(formats.filterIsInstance<FileFormat>()) { format -> FormatChoice(format, format in selected, onPick) }
        }
    }
}

/** A sheet button: [label] on [background] in [content], rounded; a click runs [onClick]. */
@Composable
fun SheetButton(label: Int, background: Color, content: Color, modifier: Modifier, onClick: () -> Any?) {
    Button(
        onClick = { onClick() },
        modifier = modifier.heightIn(min = 44.dp),
        shape = RoundedCornerShape(12.dp),
        colors = ButtonDefaults.buttonColors(containerColor = background, contentColor = content),
    ) {
        Text(stringResource(label))
    }
}
