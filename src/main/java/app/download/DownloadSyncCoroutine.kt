package app.download

import android.content.Context
import app.media2.DownloadStores
import store.DbQueryUtils

internal class DownloadSyncCoroutine(val context: Context) {
    /**
     * Runs an edit with an empty block on the download settings and returns whatever that edit
     * returns.
     */
    suspend fun sync(): Any? {
        val settings = DownloadStores.getDownloadSettings(context)
        return DbQueryUtils.edit(settings) { }
    }
}
