package app.cursor

import android.os.Handler
import android.os.Looper
import androidx.core.os.HandlerCompat

/** androidx.core's HandlerCompat under the name the app calls. */
object CursorUtils {
    /** HandlerCompat.createAsync(looper): a handler whose messages are not vsync-aligned. */
    @JvmStatic
    fun createHandler(looper: Looper): Handler = HandlerCompat.createAsync(looper)
}
