package store

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit

/** DataStore helpers as the app's code calls them. */
object DbQueryUtils {
    /** Edits the preferences in one transaction (Preferences edit). */
    @JvmStatic
    suspend fun edit(dataStore: DataStore<Preferences>, transform: suspend (MutablePreferences) -> Unit): Preferences =
        dataStore.edit(transform)
}
