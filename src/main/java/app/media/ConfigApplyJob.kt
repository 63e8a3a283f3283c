/*
 * Publishes a new API config to the shared DownloadStores holder, runs the owner's pending job
 * callback if one is set, and, when the home site flag is on, launches a download sync on the IO
 * dispatcher.
 */
package app.media

import app.coroutines.CoroutineLauncher
import app.download.DownloadSyncCoroutine
import app.media2.DownloadStores
import com.rennolix.social.downloader.api.ApiConfig
import kotlinx.coroutines.Dispatchers

class ConfigApplyJob(
    private val owner: SearchViewModel,
) {
    suspend fun run(config: ApiConfig) {
        // Set before the callback runs, so the callback can already read the new config.
        DownloadStores.apiConfig = config
        var callback = owner.job
        if (callback != null) {
            callback()
        }
        if (config.isShowHomeXSite) {
            val boolResult = owner.getDatabase()
            CoroutineLauncher.runOn(Dispatchers.IO, DownloadSyncCoroutine(owner.context))
        }
    }
}
