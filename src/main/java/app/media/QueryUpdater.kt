/*
 * Stores a non-blank search query in the history repository; a blank or empty query clears the
 * whole history instead.
 */
package app.media

internal class QueryUpdater(
    private val owner: SearchViewModel,
    private val query: String
) {
    suspend fun run() {
        if (query.isNotBlank()) {
            (owner.historyRepositoryLazy.value as app.download.HistoryRepository).updateQuery(query)
        } else {
            (owner.historyRepositoryLazy.value as app.download.HistoryRepository).clearHistory()
        }
    }
}
