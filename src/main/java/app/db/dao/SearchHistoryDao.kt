/*
 * Reads and writes search-history rows through Room. Each suspend write runs through
 * CoroutinesRoom.execute on the transaction path and again inside runInTransaction. all() returns
 * a Flow that re-runs its query whenever the SearchHistory table is invalidated. Deletes borrow a
 * prepared statement and give it back in finally, even when the update throws.
 */
package app.db.dao

import adapters.RecordWriter
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import app.browser.SearchHistory
import app.channel.SqlQuery
import com.rennolix.social.downloader.data.AppDatabase
import kotlinx.coroutines.flow.Flow
import java.util.concurrent.Callable

/** Room DAO of the SearchHistory table (one row per searched url). */
class SearchHistoryDao(appDatabase: AppDatabase) {
    @JvmField val database: RoomDatabase = appDatabase
    /** The same database, under the name SearchViewModel reads. */
    @JvmField val tracks: RoomDatabase = appDatabase
    @JvmField val insertAdapter = RecordWriter(this, appDatabase, 8)
    @JvmField val clearStatement = SearchHistoryDeleteStatement(appDatabase, 0)
    @JvmField val urlStatement = SearchHistoryDeleteStatement(appDatabase, 1)

    /**
     * The whole insert runs in one transaction. What happens with a url that is already stored is
     * decided by insertAdapter.
     */
    suspend fun insert(history: SearchHistory) {
        CoroutinesRoom.execute(database, true, Callable { database.runInTransaction { insertAdapter.insert(history) } })
    }

    suspend fun delete(url: String) {
        CoroutinesRoom.execute(database, true, Callable {
            val statement = urlStatement.acquire()
            try {
                // SQLite numbers its placeholders from one. The statement is reused across calls,
                // so the url is bound again on each call.
                statement.bindString(1, url)
                database.runInTransaction { statement.executeUpdateDelete() }
            } finally {
                urlStatement.release(statement)
            }
        })
    }

    suspend fun deleteAll() {
        CoroutinesRoom.execute(database, true, Callable {
            val statement = clearStatement.acquire()
            try {
                database.runInTransaction { statement.executeUpdateDelete() }
            } finally {
                clearStatement.release(statement)
            }
        })
    }

    /** All searches, newest first; emits again whenever SearchHistory changes. */
    fun all(): Flow<List<SearchHistory>> {
        return CoroutinesRoom.createFlow(database, false, arrayOf("SearchHistory"), Callable {
            val query = SqlQuery.acquire(0, "SELECT * from SearchHistory ORDER BY date desc")
            // The cursor is read in full and closed before the callable returns, so each emission
            // is a detached list. A missing column makes getColumnIndexOrThrow throw.
            val cursor = query(database, query, false, null)
            try {
                val url = getColumnIndexOrThrow(cursor, "url")
                val title = getColumnIndexOrThrow(cursor, "title")
                val date = getColumnIndexOrThrow(cursor, "date")
                val result = ArrayList<SearchHistory>(cursor.count)
                while (cursor.moveToNext()) {
                    result.add(SearchHistory(cursor.getString(url), cursor.getString(title), cursor.getLong(date)))
                }
                result
            } finally {
                // Both steps run even when reading throws, so a failed read leaves neither the
                // cursor nor the query held.
                cursor.close()
                query.release()
            }
        })
    }
}
