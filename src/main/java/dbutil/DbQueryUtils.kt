package dbutil

import android.database.Cursor
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteQuery
import androidx.room.util.query as roomQuery

/** Room's query helper as the app's code calls it. */
object DbQueryUtils {
    /** Runs the query on the database without copying the cursor (DBUtil.query). */
    @JvmStatic
    fun query(database: RoomDatabase, query: SupportSQLiteQuery): Cursor = roomQuery(database, query, false, null)
}
