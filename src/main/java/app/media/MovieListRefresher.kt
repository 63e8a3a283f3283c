package app.media

import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

/**
 * Flow block of MovieViewModel.refreshMovies: runs loadMovieList (page 1 when [refresh], else the
 * next page) and emits the list. [completion] is unused.
 */
class MovieListRefresher(
    private val viewModel: MovieViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val refresh: Boolean
) : suspend (FlowCollector<Any?>) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        loadMovieList(collector as FlowCollector<List<Triple<Int, String, String>>>, viewModel, refresh)
    }
}
