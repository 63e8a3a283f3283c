package app.media

import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

/**
 * Flow block of MovieViewModel.searchMovies (the call site's MovieListFetcher with a continuation):
 * emits the search results through MovieListFetcher. [completion] is unused.
 */
class MovieSearchFetcher(
    private val query: String,
    private val viewModel: MovieViewModel,
    private val isFirstPage: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (FlowCollector<Any?>) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        MovieListFetcher(query, viewModel, isFirstPage).fetch(collector as FlowCollector<List<Triple<Int, String, String>>>)
    }
}
