/*
 * Loads the stored tabs and the selected tab index, sets the current index, then appends the tabs
 * to the owner on the main dispatcher.
 */
package app.media

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import app.media2.AppConfig

internal class WebTabLoader(
    private val owner: BrowserViewModel
) {
    suspend fun load() {
        val index = owner.historyStore.selectedTabIndex(owner.getApplication<android.app.Application>()).first()
        val tabs = AppConfig.getDatabase().webTabDao().all()
        // An index past the end falls back to 0, so index 5 with 3 tabs selects tab 0.
        owner.tabs.count.setIndex(
            if (index < tabs.size) {
                index
            } else {
                0
            }
        )
        withContext(Dispatchers.Main) {
            (ItemsAppender(owner, tabs, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?).invoke(this)
        }
    }
}
