/*
 * Runs a web tab transaction with mode 0 on the browser's current tab, through the app database's
 * web tab DAO.
 */
package app.media

import app.browser.BrowserState
import app.channel.TaskTracker
import app.data.CursorUtils
import app.db.dao.WebTabTransactionCallable
import app.media2.AppConfig

suspend fun refreshCache(store: BrowserState) {
    val app = AppConfig.getDatabase()
    val dao = app.webTabDao()
    val entity = store.getCurrentTab()
    CursorUtils.execute(dao.db as TaskTracker, WebTabTransactionCallable(dao, entity, 0))
}
