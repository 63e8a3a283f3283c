package app.download

import app.browser.SearchHistory
import app.media2.AppConfig

/** Repository over the SearchHistory DAO for the search screen. */
class HistoryRepository {
    /** Stores the search as the newest entry for its url. */
    suspend fun updateHistory(history: SearchHistory) {
        AppConfig.getDatabase().searchHistoryDao().insert(SearchHistory(history.url, history.title, System.currentTimeMillis()))
    }

    /** Removes the entry stored for this url. */
    suspend fun updateQuery(url: String) {
        AppConfig.getDatabase().searchHistoryDao().delete(url)
    }

    suspend fun clearHistory() {
        AppConfig.getDatabase().searchHistoryDao().deleteAll()
    }
}
