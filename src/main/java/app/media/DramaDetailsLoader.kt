/*
 * Emits the details for one drama id into a flow, calling the API only on a cache miss and storing
 * the result in the view model's movieCache for later calls.
 */
package app.media

import com.rennolix.social.downloader.data.bean.DramaDetails
import kotlinx.coroutines.flow.FlowCollector
import network.ApiClient

class DramaDetailsLoader(private val viewModel: MovieViewModel, private val dramaId: Int) {

    suspend fun load(flowCollector: FlowCollector<DramaDetails>) {
        var details = viewModel.movieCache[dramaId]
        if (details == null) {
            details = ApiClient.service().getDramaDetails(dramaId)
            viewModel.movieCache[dramaId] = details
        }
        flowCollector.emit(details as DramaDetails)
    }

}
