package app.download

import android.content.Context
import app.media2.DownloadStores
import store.DbQueryUtils

internal class DownloadSyncCoroutine(val context: Context) {
    /**
     * Seeds the site flags (SiteKeyDefaults) in the download settings and returns whatever that
     * edit returns.
     */
    suspend fun sync(): Any? {
        val settings = DownloadStores.getDownloadSettings(context)
        return DbQueryUtils.edit(settings, SiteKeyDefaults(null) as suspend (androidx.datastore.preferences.core.MutablePreferences) -> Unit)
    }
}
