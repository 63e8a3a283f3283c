package cursor

import android.database.Cursor
import androidx.room.util.getColumnIndex as roomColumnIndex

/** Room's cursor helpers as the app's code calls them. */
object CursorUtils {
    @JvmStatic
    fun getColumnIndex(cursor: Cursor, name: String): Int = roomColumnIndex(cursor, name)
}
