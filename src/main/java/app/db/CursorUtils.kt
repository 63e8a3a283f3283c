package app.db

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import java.util.concurrent.Callable

/** Room's coroutine helpers as the app's code calls them. */
object CursorUtils {
    /** Runs the callable in a transaction on Room's transaction dispatcher (CoroutinesRoom.execute). */
    @JvmStatic
    suspend fun <R> execute(database: RoomDatabase, callable: Callable<R>): R = CoroutinesRoom.execute(database, true, callable)
}
