package nc

import android.database.Cursor
import androidx.room.RoomDatabase
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteQuery

/** Holder of merged statics: kotlin's lazy and setOf, and Room's DBUtil.query. */
object d_2 {
    /** kotlin.lazy(initializer). */
    @JvmStatic
    fun <T> N(initializer: () -> T): Lazy<T> = lazy(initializer)

    /** kotlin.collections.setOf(elements). */
    @JvmStatic
    fun <T> W(elements: Array<out T>): Set<T> = setOf(*elements)

    /** Room's DBUtil.query(db, query, false, null): runs the query outside a cancellation signal. */
    @JvmStatic
    fun S(db: RoomDatabase, query: SupportSQLiteQuery): Cursor = query(db, query, false, null)
}
