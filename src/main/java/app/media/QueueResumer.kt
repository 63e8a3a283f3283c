/*
 * Hands the browser's current tab to the web-tab DAO's `resumeQueue`.
 */
package app.media

import app.browser.BrowserState
import app.media2.AppConfig

suspend fun resumeQueue(browserState: BrowserState) {
    val dao = AppConfig.getDatabase().webTabDao()
    val tab = browserState.getCurrentTab()
    dao.resumeQueue(tab)
}
