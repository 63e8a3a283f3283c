package app.media

import android.content.Context
import androidx.compose.runtime.MutableIntState
import app.browser.BrowserHolder
import app.browser.BrowserState
import app.browser.FileFormat
import app.browser.FileInfo
import app.download.ClickKeys
import app.media2.DownloadStores
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

// Members the browser's jobs call on BrowserViewModel and its state, under the names they use, each
// handing on to what the view model already holds.

/** A resolved source for the tab (PageParseTask, HtmlSourceResolver): applied with its request headers. */
fun BrowserViewModel.onSourceResolved(tab: BrowserState, info: FileInfo, headers: Map<String, String>?) =
    applyResult(tab, info, headers)

/** The selected tab's index. */
fun BrowserHolder.currentIndex(): Int = getCount()

/** Sets the selected tab's index. */
fun MutableIntState.setIndex(index: Int) {
    intValue = index
}

/** The saved index of the selected tab (KEY_CURRENT_INDEX in the download settings, 0 when unset). */
fun ClickKeys.selectedTabIndex(context: Context): Flow<Int> =
    DownloadStores.getDownloadSettings(context).data.map { it[ClickKeys.CURRENT_INDEX] as Int? ?: 0 }

/** The format with another file size, the rest kept. */
fun FileFormat.copy(fileSize: Long): FileFormat =
    FileFormat(formatId, quality, resolution, url, width, height, ext, isM3u8, type, codecs, fileSize, description, referer)
