package app.download

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey

/**
 * Keys of the "DownloadSettings" values the search screen observes (PreferenceFlowMapper kinds
 * 4 to 6: a count, defaulting to 0, and two flags, defaulting to true). The tree does not name
 * the stored keys, so these names are the app's own choice.
 */
object DownloadPrefKeys {
    @JvmField val countKey = intPreferencesKey("KEY_COUNT")
    @JvmField val enabledKey = booleanPreferencesKey("KEY_ENABLED")
    @JvmField val visibleKey = booleanPreferencesKey("KEY_VISIBLE")
}
