/*
 * Reads the API config once from the settings store, publishes it as the default config, then runs
 * the owner's pending job.
 */
package app.media

import app.download.DownloadStore
import app.media2.DownloadStores
import kotlinx.coroutines.flow.first

internal class ConfigFetcher(
    private val owner: SearchViewModel
) {
    suspend fun fetch() {
        val config = (owner.settingsLazy.value as DownloadStore).apiConfig(owner.context).first()
        // A null config leaves the default unchanged and skips the job.
        if (config == null) return
        DownloadStores.defaultApiConfigLazy.value = config
        owner.job?.invoke()
    }
}
