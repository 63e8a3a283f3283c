/*
 * Saves the browser's current tab index into the download settings store, then persists the
 * current tab through the web tab DAO inside a transaction run by CursorUtils. The index edit
 * finishes before the tab write is built, since both steps are awaited in sequence.
 */
package app.media

import app.browser.BrowserState
import app.db.CursorUtils
import app.db.dao.WebTabTransactionCallable
import app.download.CurrentIndexSaver
import app.media2.AppConfig
import app.media2.DownloadStores
import app.util.DbQueryUtils

class AudioExportJob(
    private val owner: BrowserViewModel,
    private val request: BrowserState,
) {
    suspend fun run() {
        val repository = owner.historyStore
        val notResult = owner.tabs
        val index = notResult.currentIndex()
        val boolResult = owner.getApplication<android.app.Application>()
        val newvalue = DownloadStores.getDownloadSettings(boolResult)
        // The index read from the tab list is wrapped in CurrentIndexSaver and applied as an edit
        // to the settings store.
        DbQueryUtils.edit(newvalue, CurrentIndexSaver(index, null))
        val db = AppConfig.getDatabase()
        val dao = db.webTabDao()
        val tab = request.getCurrentTab()
        val task = WebTabTransactionCallable(dao, tab, 1)
        val param = dao.database
        // The transaction runs on the same database that owns the DAO, so the tab write commits or
        // rolls back as one unit.
        CursorUtils.execute(param, task)
    }
}
