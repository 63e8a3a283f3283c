package app.media

import android.content.Context
import androidx.compose.runtime.MutableIntState
import app.browser.BrowserHolder
import app.browser.BrowserState
import app.browser.FileFormat
import app.browser.FileInfo
import app.db.DbQueryUtils
import app.db.dao.WebTabDao
import app.download.ClickKeys
import app.download.CurrentIndexSaver
import app.media2.DownloadStores
import com.rennolix.social.downloader.data.AppDatabase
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

/** The view model's tab settings in the download settings (CacheWarmer). */
val BrowserViewModel.settingsRepository: TabSettings
    get() = TabSettings(this)

/** The selected tab's index as the download settings keep it. */
class TabSettings(private val owner: BrowserViewModel) {
    /** Saves the selected tab's index (KEY_CURRENT_INDEX) to the download settings. */
    suspend fun updatePreferences(context: Context) {
        DbQueryUtils.execute(DownloadStores.getDownloadSettings(context), CurrentIndexSaver(owner.tabs.currentIndex(), null))
    }
}

/** The saved browser tabs' DAO under the name CacheWarmer uses. */
fun AppDatabase.songDao(): WebTabDao = webTabDao()

/** Drops every saved tab: after closing all tabs, the one left is blank and nothing is restored. */
suspend fun WebTabDao.refresh() {
    for (tab in all()) {
        delete(tab)
    }
}
