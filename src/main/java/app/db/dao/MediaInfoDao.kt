/*
 * Reads and writes the MediaInfo table through Room. Single-row writes wrap a DaoTask of a given
 * kind in CoroutinesRoom.execute with a transaction. save and deleteAll run the adapters directly
 * inside runInTransaction. Both reads go through load, which maps each cursor row with read and
 * always closes the cursor and releases the query. searchDownloaded runs once, while
 * observeDownloadedEncrypted returns a Flow that Room re-queries whenever the MediaInfo table
 * changes.
 */
package app.db.dao

import android.database.Cursor
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import app.browser.MediaInfo
import app.channel.SqlQuery
import com.rennolix.social.downloader.data.AppDatabase
import kotlinx.coroutines.flow.Flow
import persistence.UpsertHelper
import java.util.concurrent.Callable

/**
 * Room DAO of the MediaInfo table. DaoTask picks the adapter by kind: 0 deletes (secondAdapter),
 * 1 updates (thirdAdapter), others insert (firstAdapter).
 */
class MediaInfoDao(appDatabase: AppDatabase) {
    @JvmField val database: RoomDatabase = appDatabase
    /**
     * Insert adapter used by DaoTask for kinds other than 0 and 1.
     */
    @JvmField val firstAdapter = MediaInfoInsertAdapter(appDatabase, 0)
    @JvmField val secondAdapter = MediaInfoWriteAdapter(this, appDatabase, 0)
    @JvmField val thirdAdapter = MediaInfoWriteAdapter(this, appDatabase, 1)
    /**
     * Pairs an insert adapter with a write adapter, which lets save insert new rows and update
     * existing ones through a single upsert call.
     */
    @JvmField val upsertAdapter = UpsertHelper(MediaInfoInsertAdapter(appDatabase, 1), MediaInfoWriteAdapter(this, appDatabase, 2))

    /**
     * Kind 2 falls into the insert case of DaoTask.
     */
    suspend fun addTransaction(mediaInfo: MediaInfo) {
        CoroutinesRoom.execute(database, true, DaoTask(this, mediaInfo, 2))
    }

    /**
     * Kind 1 selects thirdAdapter, the update adapter.
     */
    suspend fun update(mediaInfo: MediaInfo) {
        CoroutinesRoom.execute(database, true, DaoTask(this, mediaInfo, 1))
    }

    /**
     * Kind 0 selects secondAdapter, the delete adapter.
     */
    suspend fun delete(mediaInfo: MediaInfo) {
        CoroutinesRoom.execute(database, true, DaoTask(this, mediaInfo, 0))
    }

    /**
     * Deletes through delete; it adds nothing of its own.
     */
    suspend fun remove(mediaInfo: MediaInfo) = delete(mediaInfo)

    /** Inserts the row, or updates it where its mediaId is already stored. */
    suspend fun save(mediaInfo: MediaInfo) {
        // The upsert runs inside runInTransaction within a transactional execute, so the insert
        // attempt and any update happen together.
        CoroutinesRoom.execute(database, true, Callable { database.runInTransaction { upsertAdapter.upsert(mediaInfo) } })
    }

    suspend fun deleteAll(mediaInfos: List<MediaInfo>) {
        // All rows are deleted in one transaction, so a failure partway leaves none of them
        // removed; an empty list writes nothing.
        CoroutinesRoom.execute(database, true, Callable { database.runInTransaction { mediaInfos.forEach { secondAdapter.handle(it) } } })
    }

    /** Downloaded rows with the given flags whose title or display name is LIKE the patterns, newest first. */
    suspend fun searchDownloaded(titleLike: String, nameLike: String, downloadSuccess: Boolean, encrypt: Boolean): List<MediaInfo> {
        // A read, so it runs without a transaction.
        return CoroutinesRoom.execute(database, false, Callable {
            // The first argument matches the four ? placeholders bound below.
            val query = SqlQuery.acquire(4, "SELECT * FROM MediaInfo WHERE (title LIKE ? OR displayName LIKE ?) AND isDownload = ? AND isEncrypt = ? ORDER BY dateAdded DESC")
            // The patterns are bound as given, so the caller supplies any wildcards; "%cat%"
            // matches a title containing cat anywhere.
            query.bindString(1, titleLike)
            query.bindString(2, nameLike)
            // Booleans are stored as 0 or 1, so true binds 1L and false binds 0L.
            query.bindLong(3, if (downloadSuccess) 1L else 0L)
            query.bindLong(4, if (encrypt) 1L else 0L)
            load(query)
        })
    }

    /** Downloaded, unencrypted media, newest first; emits again whenever MediaInfo changes. */
    fun observeDownloadedEncrypted(): Flow<List<MediaInfo>> {
        // Room watches the MediaInfo table named here and runs the Callable again on each change,
        // emitting a new list each time.
        return CoroutinesRoom.createFlow(database, false, arrayOf("MediaInfo"), Callable {
            val query = SqlQuery.acquire(2, "SELECT * FROM MediaInfo WHERE isDownload = ? AND isEncrypt = ? ORDER BY dateAdded DESC")
            // Fixed values: isDownload 1 and isEncrypt 0.
            query.bindLong(1, 1L)
            query.bindLong(2, 0L)
            load(query)
        })
    }

    /**
     * Shared by both reads: turns every row into a MediaInfo and returns an empty list when no row
     * matches.
     */
    private fun load(query: SqlQuery): List<MediaInfo> {
        val cursor = query(database, query, false, null)
        try {
            val result = ArrayList<MediaInfo>(cursor.count)
            while (cursor.moveToNext()) {
                result.add(read(cursor))
            }
            return result
        } finally {
            cursor.close()
            query.release()
        }
    }

    /**
     * Builds one MediaInfo from the current row; each column is looked up by name and throws if
     * absent.
     */
    private fun read(cursor: Cursor): MediaInfo {
        fun index(name: String) = getColumnIndexOrThrow(cursor, name)
        return MediaInfo().apply {
            mediaId = cursor.getLong(index("mediaId"))
            listId = cursor.getLong(index("listId"))
            uri = cursor.getString(index("uri"))
            title = cursor.getString(index("title"))
            // displayName is set through its setter, unlike the fields around it.
            setDisplayName(cursor.getString(index("displayName")))
            folder = cursor.getString(index("folder"))
            mimeType = cursor.getString(index("mimeType"))
            path = cursor.getString(index("path"))
            thumbnail = cursor.getString(index("thumbnail"))
            // Flags are stored as ints, and any non-zero value reads as true.
            isNew = cursor.getInt(index("isNew")) != 0
            isEncrypt = cursor.getInt(index("isEncrypt")) != 0
            duration = cursor.getLong(index("duration"))
            width = cursor.getInt(index("width"))
            height = cursor.getInt(index("height"))
            size = cursor.getLong(index("size"))
            dateAdded = cursor.getLong(index("dateAdded"))
            dateModified = cursor.getLong(index("dateModified"))
            lastPlayDuration = cursor.getLong(index("lastPlayDuration"))
            lastPlayDate = cursor.getLong(index("lastPlayDate"))
            isDownload = cursor.getInt(index("isDownload")) != 0
            mediaType = cursor.getInt(index("mediaType"))
        }
    }
}
