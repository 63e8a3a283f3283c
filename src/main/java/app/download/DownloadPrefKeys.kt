package app.download

import androidx.datastore.preferences.core.Preferences

/**
 * The "DownloadSettings" keys the search screen observes (PreferenceFlowMapper kinds 4 to 6: an
 * Int defaulting to 0 and two flags defaulting to true), under the names its code uses. They are
 * FirstRunKeys' three keys (engine index, first app, first download), the only keys of that shape.
 */
@Suppress("UNCHECKED_CAST")
object DownloadPrefKeys {
    @JvmField val countKey = FirstRunKeys.ENGINE_INDEX as Preferences.Key<Int>
    @JvmField val enabledKey = FirstRunKeys.FIRST_APP as Preferences.Key<Boolean>
    @JvmField val visibleKey = FirstRunKeys.FIRST_DOWNLOAD as Preferences.Key<Boolean>
}
