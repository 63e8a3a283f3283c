/*
 * For action 0, selects the given tab in the tab manager; for any other action, cancels the tab's
 * running job, clears it, then restarts the tab.
 */
package app.main

import app.browser.TabItem
import app.media.TabManager
import java.util.concurrent.CancellationException

class TabCloseAction(
    private val tabManager: TabManager,
    private val tab: TabItem,
    private val action: Int,
) : () -> Unit {
    override fun invoke() {
        when (action) {
            0 -> tabManager.select(tab.id)
            else -> {
                // Stop the tab's running job before starting it again
                val job = tab.job
                // Clearing the field after cancelling means a later call finds no job and skips
                // straight to the restart.
                if (job != null) {
                    job.cancel(CancellationException("New Task"))
                    tab.job = null
                }
                TabManager.restart(tab)
            }
        }
    }
}
