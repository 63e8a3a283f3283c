@file:JvmName("CacheWarmerMembers")

package app.media

import android.content.Context
import app.db.DbQueryUtils
import app.db.dao.WebTabDao
import app.download.CurrentIndexSaver
import app.media2.DownloadStores
import com.rennolix.social.downloader.data.AppDatabase

// What CacheWarmer runs after the browser closed every tab but the first, under the names it uses:
// the stored tab index goes back to 0 and the saved tabs other than the first are deleted.

/** The browser's stored settings: the selected tab's index in the download-settings store. */
val BrowserViewModel.settingsRepository: BrowserTabSettings
    get() = BrowserTabSettings

/** The selected-tab index the browser keeps in the download-settings store. */
object BrowserTabSettings {
    /** Stores index 0, the one tab left. */
    suspend fun updatePreferences(context: Context) {
        DbQueryUtils.execute(DownloadStores.getDownloadSettings(context), CurrentIndexSaver(0, null))
    }
}

/** The saved browser tabs (WebTab table). */
fun AppDatabase.songDao(): WebTabDao = webTabDao()

/** Deletes every saved tab but the first, matching the one tab the browser keeps. */
suspend fun WebTabDao.refresh() {
    for (tab in all().drop(1)) delete(tab)
}
