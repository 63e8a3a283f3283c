/*
 * Holds the preference keys and two separately named Preferences DataStores, one for download
 * settings and one for download configuration. They are reached through Context extensions or
 * static getters for Java callers. It also keeps a default ApiConfig in Compose state, so UI that
 * reads it recomposes when it is replaced.
 */
package app.media2

import android.content.Context
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import com.rennolix.social.downloader.api.ApiConfig

internal object DownloadStores {

    @JvmField val channelUserKey = booleanPreferencesKey("KEY_CHANNEL_USER")
    val networkKey = stringPreferencesKey("KEY_NETWORK")
    val adIdKey = stringPreferencesKey("KEY_AD_ID")
    val adGroupKey = stringPreferencesKey("KEY_AD_GROUP")
    val creativeKey = stringPreferencesKey("KEY_CREATIVE")
    val trackerNameKey = stringPreferencesKey("KEY_TRACKER_NAME")

    /**
     * Android DataStore allows only one active instance per file name in a process, so all access
     * to these files should go through these delegates.
     */
    val Context.dataStore by preferencesDataStore("DownloadSettings")
    val Context.dataStoreConfig by preferencesDataStore("DownloadConfig")
    @JvmStatic fun getDownloadSettings(context: Context) = context.dataStore
    @JvmStatic fun getDownloadConfig(context: Context) = context.dataStoreConfig

    /**
     * Assigning a new ApiConfig here notifies every composable that read the previous value.
     */
    @JvmStatic var defaultApiConfig by mutableStateOf(ApiConfig())
}
