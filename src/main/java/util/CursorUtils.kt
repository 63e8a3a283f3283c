package util

import android.database.Cursor
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.compose.ui.unit.constrainHeight
import androidx.compose.ui.unit.constrainWidth
import androidx.room.util.getColumnIndexOrThrow as roomColumnIndexOrThrow

/**
 * Holder of helpers the app's code calls under this name. Here: the persistence ones (a DataStore
 * key, Room's cursor lookup); the Compose and other helpers callers reach through it belong to
 * their own layers.
 */
object CursorUtils {
    @JvmStatic
    fun booleanKey(name: String): Preferences.Key<Boolean> = booleanPreferencesKey(name)

    @JvmStatic
    fun getColumnIndexOrThrow(cursor: Cursor, name: String): Int = roomColumnIndexOrThrow(cursor, name)

    /** Constraints.constrainWidth(width) on packed constraints. */
    @JvmStatic
    fun constrainWidth(width: Int, constraints: Long): Int = androidx.compose.ui.unit.Constraints(constraints).constrainWidth(width)

    /** Constraints.constrainHeight(height) on packed constraints. */
    @JvmStatic
    fun constrainHeight(height: Int, constraints: Long): Int = androidx.compose.ui.unit.Constraints(constraints).constrainHeight(height)

    /** ComposableLambdaKt.composableLambda(composer, key, tracked = true, block). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun composableLambda(composer: androidx.compose.runtime.Composer, key: Int, block: Any): Function2<androidx.compose.runtime.Composer, Int, Unit> =
        compose.ComposeUtils.composableLambda(composer, key, block) as Function2<androidx.compose.runtime.Composer, Int, Unit>
}
