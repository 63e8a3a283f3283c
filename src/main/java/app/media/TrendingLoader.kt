package app.media

import app.browser.WebTab
import app.channel.TaskTracker
import app.data.CursorUtils
import app.db.dao.WebTabTransactionCallable
import app.media2.AppConfig

suspend fun loadTrending(source: WebTab) {
    val app = AppConfig.getDatabase()
    val dao = app.webTabDao()
    // Same transaction as refreshCache, for the given tab, passing 2.
    CursorUtils.execute(dao.db as TaskTracker, WebTabTransactionCallable(dao, source, 2))
}
