package app.media

import app.download.ConfigUpdate
import app.download.apiConfigDataStore
import app.network.HttpClientProvider
import com.rennolix.social.downloader.api.ApiConfig
import kotlinx.coroutines.flow.FlowCollector

class ApiConfigFetchJob(
    private val owner: SearchViewModel,
) {
    suspend fun run(result: FlowCollector<ApiConfig?>) {
        val remote = HttpClientProvider.get().fetchConfig()
        val settings = owner.settingsLazy.value
        val notResult = owner.getApplication<android.app.Application>().apiConfigDataStore
        // The fetched config is persisted before it is emitted, so collectors receive it only
        // after the store update.
        notResult.updateData(ConfigUpdate(remote))
        result.emit(remote)
    }
}
