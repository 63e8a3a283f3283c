/*
 * Fetches one page of movie search results and emits them as id, title and poster URL triples;
 * later pages are merged with the list already held.
 */
package app.media

import app.network.HttpClientProvider
import kotlinx.coroutines.flow.FlowCollector
import app.media2.AppConfig

internal class MovieListFetcher(
    private val query: String,
    private val repository: MovieViewModel,
    private val isFirstPage: Boolean
) {
    suspend fun fetch(collector: FlowCollector<List<Triple<Int, String, String>>>) {
        // The page counter restarts at 1 for a first page and otherwise advances by one, so page 3
        // becomes 4.
        repository.subtitlePage = if (this.isFirstPage) 1 else repository.subtitlePage + 1

        val response = HttpClientProvider.getApi().searchMovies(repository.subtitlePage, query, (AppConfig.`localeTags$delegate`.value as String?)!!, "YOUR_TMDB_API_KEY", false)
        // More pages remain while the returned page is below totalCount, such as page 2 of 5.
        repository.loadingState.value = response.page < response.totalCount
        val movies = response.results.map { Triple(it.id, it.title, "https://image.tmdb.org/t/p/w500${it.posterPath}") }
        collector.emit(
            if (this.isFirstPage) {
                movies
            } else {
                // The new page comes before the held list, and a null held list counts as empty.
                movies + (repository.selectedMovieState.value as List<Triple<Int, String, String>>? ?: emptyList())
            }
        )
    }
}
