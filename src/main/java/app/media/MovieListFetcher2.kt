package app.media

import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

/**
 * Flow block of MovieViewModel.loadMovies: loads drama [dramaId]'s details through
 * DramaDetailsLoader (cached in movieCache) and emits them. [completion] is unused.
 */
class MovieListFetcher2(
    private val dramaId: Int,
    private val viewModel: MovieViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (FlowCollector<Any?>) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        DramaDetailsLoader(viewModel, dramaId).load(collector as FlowCollector<com.rennolix.social.downloader.data.bean.DramaDetails>)
    }
}
