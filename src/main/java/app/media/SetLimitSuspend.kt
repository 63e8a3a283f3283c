package app.media

import app.db.DbQueryUtils
import app.download.CurrentIndexSaver
import app.media2.DownloadStores

class SetLimitSuspend(private val owner: BrowserViewModel) : suspend () -> Unit {

    override suspend fun invoke() {
        // The current tab index is read when this runs, not when constructed.
        val index = owner.tabs.currentIndex()
        val dataStore = DownloadStores.getDownloadSettings(owner.application)
        DbQueryUtils.execute(dataStore, CurrentIndexSaver(index))
    }

}
