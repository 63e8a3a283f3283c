/*
 * Reads and writes the DownloadItem table through Room. Each write wraps a task object in
 * CoroutinesRoom.execute with a transaction: DaoWriteTask picks insert or update by the kind it is
 * given, and DeleteByIdTask deletes by id. getItems reads the whole table on a non-transactional
 * Room call and maps each row by column name.
 */
package app.db.dao

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import app.browser.DownloadItem
import app.channel.SqlQuery
import com.rennolix.social.downloader.data.AppDatabase
import components.DeleteStatement
import components.InsertAdapter
import java.util.concurrent.Callable

/** Room DAO of the DownloadItem table (downloads handed to Aria, keyed by the Aria task id). */
class DownloadItemDao(appDatabase: AppDatabase) {
    @JvmField val database: RoomDatabase = appDatabase
    @JvmField val insertAdapter = InsertAdapter(this, appDatabase, 7)
    @JvmField val updateAdapter = MediaInfoWriteAdapter(this, appDatabase, 3)
    @JvmField val deleteStatement = DeleteStatement(this, appDatabase, 1)

    /**
     * Runs DaoWriteTask with kind 0 in a transaction.
     */
    suspend fun addTransaction(item: DownloadItem) {
        CoroutinesRoom.execute(database, true, DaoWriteTask(this, item, 0))
    }

    /**
     * Same task type with kind 1.
     */
    suspend fun update(item: DownloadItem) {
        CoroutinesRoom.execute(database, true, DaoWriteTask(this, item, 1))
    }

    /** Deletes the row with this id. */
    suspend fun delete(id: Long) {
        CoroutinesRoom.execute(database, true, DeleteByIdTask(this, id))
    }

    /**
     * Deletes by id through delete; it adds nothing of its own.
     */
    suspend fun removeTransaction(id: Long) = delete(id)

    suspend fun getItems(): List<DownloadItem> {
        // Runs with inTransaction false because this is a plain read.
        return CoroutinesRoom.execute(database, false, Callable {
            // The first argument is the number of bound arguments, zero here because the statement
            // has no placeholders.
            val query = SqlQuery.acquire(0, "SELECT * FROM DownloadItem")
            val cursor = query(database, query, false, null)
            try {
                // Resolves the column by name on each use and throws if the table has no such
                // column.
                fun index(name: String) = getColumnIndexOrThrow(cursor, name)
                // Sized from cursor.count so the list does not grow while rows are added.
                val result = ArrayList<DownloadItem>(cursor.count)
                while (cursor.moveToNext()) {
                    // isM3u8 is stored as an int, and any non-zero value reads as true.
                    result.add(DownloadItem(cursor.getString(index("title")), cursor.getString(index("thumbnailUrl")),
                        cursor.getInt(index("duration")), cursor.getString(index("url")), cursor.getString(index("format")),
                        cursor.getInt(index("isM3u8")) != 0, cursor.getInt(index("width")), cursor.getInt(index("height")),
                        cursor.getInt(index("type")), cursor.getString(index("originalUrl")), cursor.getString(index("resolution")),
                        cursor.getInt(index("retriedCount")), cursor.getLong(index("id"))))
                }
                result
            } finally {
                cursor.close()
                query.release()
            }
        })
    }
}
