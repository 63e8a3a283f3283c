/*
 * Passes the given search history entry to the history repository's updateHistory.
 */
package app.media
import app.browser.SearchHistory

internal class MetaQueryUpdater(
    private val owner: SearchViewModel,
    private val query: SearchHistory
) {
    suspend fun run() {
        (owner.historyRepositoryLazy.value as app.download.HistoryRepository).updateHistory(query)
    }
}
