/*
 * Applies a BooleanToggler edit keyed by the given URL to the application's download settings
 * store.
 */
package app.media

import app.download.BooleanToggler
import app.media2.DownloadStores
import app.util.DbQueryUtils

class UrlLoadingJob(
    private val owner: SearchViewModel,
    private val url: String,
) {
    suspend fun run() {
        val boolResult = owner.getDatabase()
        val notResult = owner.getApplication<android.app.Application>()
        val newvalue = DownloadStores.getDownloadSettings(notResult)
        // The toggling itself happens inside BooleanToggler; this job only supplies the URL and
        // the store.
        DbQueryUtils.edit(newvalue, BooleanToggler(url, null))
    }
}
