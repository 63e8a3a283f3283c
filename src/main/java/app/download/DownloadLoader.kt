/*
 * Builds DownloadEntry objects for the task rows stored in the database, adding live progress from
 * the download entities passed in. loadDownloads first runs a settings edit and then returns an
 * empty list unless loadEntities is true and entities is not null. Otherwise each task row whose
 * id matches an entity becomes an entry carrying that entity's percent, progress, size and state.
 */
package app.download

import android.app.Application
import app.browser.DownloadEntry
import app.media2.AppConfig
import app.media2.DownloadStores
import com.arialyy.aria.core.download.DownloadEntity
import prefs.PreferenceKey
import store.DbQueryUtils

class DownloadLoader {
    @JvmField
    val firstDateKey = PreferenceKey<String>("KEY_FIRST_DATE")
    @JvmField
    val todayDateKey = PreferenceKey<String>("KEY_TODAY_DATE")

    suspend fun loadDownloads(application: Application, loadEntities: Boolean, entities: List<DownloadEntity>?): List<DownloadEntry> {
        val settings = DownloadStores.getDownloadSettings(application)
        // The edit block is empty, so it writes no keys.
        DbQueryUtils.edit(settings) { }

        val items = ArrayList<DownloadEntry>()

        if (!loadEntities || entities == null) {
            return items
        }

        for (item in AppConfig.getDatabase().taskHolder().getItems()) {
            // This is a linear search over entities for each row, and a row with no matching id is
            // left out of the result.
            val match = entities.firstOrNull { item.id == it.id }
            val entry = if (match != null) {
                DownloadEntry(item).apply {
                    info.percent = match.percent
                    info.currentProgress = match.currentProgress
                    info.fileSize = match.fileSize
                    info.state = match.state
                }
            } else null
            if (entry != null) {
                items.add(entry)
            }
        }

        return items
    }
}
