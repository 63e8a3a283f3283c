/*
 * Loads one page of movies and keeps the raw results in the view model. It emits id, title and
 * poster URL triples that either replace the shown list or are appended to it.
 */
package app.media

import app.animation.Utils
import app.media2.AppConfig
import app.network.HttpClientProvider
import kotlinx.coroutines.flow.FlowCollector

suspend fun loadMovieList(
    collector: FlowCollector<List<Triple<Int, String, String>>>,
    repository: MovieViewModel,
    refresh: Boolean
) {
    // A refresh resets to page 1, and otherwise the stored page moves on by one, so page 3 becomes
    // 4.
    repository.moviePage = if (refresh) 1 else repository.moviePage + 1
    val client = HttpClientProvider.getClient()
    val pair = client.getMovies(repository.moviePage, (AppConfig.`localeTags$delegate`.value as String?))
    val page = pair.page
    val totalCount = pair.totalCount
    if (refresh) {
        repository.movieList.clear()
    }
    repository.movieList.addAll(pair.results)
    val items = pair.results.map { current ->
        Triple(current.id, current.title, Utils.concatPair("https://image.tmdb.org/t/p/w500", current.posterPath))
    }
    // Compares the page returned with totalCount.
    val hasMore = page < totalCount
    repository.downloadingState.value = hasMore
    // A next page goes after the items already shown.
    val result = if (refresh) items else (repository.moviesMutable.value as List<Triple<Int, String, String>>) + items
    collector.emit(result)
}
