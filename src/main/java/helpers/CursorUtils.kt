package helpers

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey

/** DataStore key helper as the app's code calls it. */
object CursorUtils {
    @JvmStatic
    fun booleanKey(name: String): Preferences.Key<Boolean> = booleanPreferencesKey(name)
}
