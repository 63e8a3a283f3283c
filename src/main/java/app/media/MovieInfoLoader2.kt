package app.media

import com.rennolix.social.downloader.data.bean.MovieInfo
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

/**
 * Flow block of MovieViewModel.loadEpisodes: emits movie [movieId]'s details through
 * MovieInfoLoader. [completion] is unused.
 */
class MovieInfoLoader2(
    private val movieId: Int,
    private val viewModel: MovieViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (FlowCollector<Any?>) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        MovieInfoLoader(movieId, viewModel).load(collector as FlowCollector<MovieInfo>)
    }
}
