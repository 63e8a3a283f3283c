/*
 * Keeps the browser's open tabs in the WebTab table through Room. Writes go through
 * WebTabTransactionCallable, with a kind picked per method, and run via CoroutinesRoom.execute on
 * the transaction path. all() reads every row once in a plain call outside a transaction.
 */
package app.db.dao

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import app.browser.WebTab
import app.channel.SqlQuery
import com.rennolix.social.downloader.data.AppDatabase
import persistence.UpsertHelper
import java.util.concurrent.Callable

/**
 * Room DAO of the WebTab table (the browser's open tabs). WebTabTransactionCallable writes through
 * its adapters: 0 upsert, 1 insert, 2 delete, other update.
 */
class WebTabDao(appDatabase: AppDatabase) {
    @JvmField val database: RoomDatabase = appDatabase
    @JvmField val insertAdapter = WebTabInsertStatement(appDatabase, 0)
    @JvmField val deleteAdapter = WebTabUpdateStatement(appDatabase, 0)
    @JvmField val updateAdapter = WebTabUpdateStatement(appDatabase, 1)
    /**
     * Pairs an insert statement with an update statement; resumeQueue's kind 0 goes through this
     * pair.
     */
    @JvmField val upsertAdapter = UpsertHelper(WebTabInsertStatement(appDatabase, 1), WebTabUpdateStatement(appDatabase, 2))

    /** The database, under the name some callers use. */
    val db: RoomDatabase get() = database

    /** Stores the tab, replacing the stored one with its id. */
    suspend fun resumeQueue(tab: WebTab) {
        CoroutinesRoom.execute(database, true, WebTabTransactionCallable(this, tab, 0))
    }

    suspend fun delete(tab: WebTab) {
        CoroutinesRoom.execute(database, true, WebTabTransactionCallable(this, tab, 2))
    }

    suspend fun all(): List<WebTab> {
        // This is a one-shot read, unlike SearchHistoryDao.all(). Later changes to WebTab reach a
        // caller only when it calls again.
        return CoroutinesRoom.execute(database, false, Callable {
            val query = SqlQuery.acquire(0, "SELECT * FROM WebTab")
            val cursor = query(database, query, false, null)
            try {
                val id = getColumnIndexOrThrow(cursor, "id")
                val title = getColumnIndexOrThrow(cursor, "title")
                val url = getColumnIndexOrThrow(cursor, "url")
                val favicon = getColumnIndexOrThrow(cursor, "favicon")
                val result = ArrayList<WebTab>(cursor.count)
                while (cursor.moveToNext()) {
                    // Columns are read by the indexes looked up once above. For example, three
                    // stored tabs yield a three-element list in cursor order, since the query has
                    // no ORDER BY.
                    result.add(WebTab(cursor.getLong(id), cursor.getString(title), cursor.getString(url), cursor.getString(favicon)))
                }
                result
            } finally {
                cursor.close()
                query.release()
            }
        })
    }
}
