/*
 * Emits details for one movie, read from the view model's cache by movie id, or fetched from the
 * API on a miss and then cached.
 */
package app.media

import com.rennolix.social.downloader.data.bean.MovieInfo
import app.network.HttpClientProvider
import kotlinx.coroutines.flow.FlowCollector
import app.media2.AppConfig

internal class MovieInfoLoader(
    private val movieId: Int,
    private val repository: MovieViewModel
) {
    suspend fun load(collector: FlowCollector<MovieInfo>) {
        // A null locale tag throws NullPointerException from the !! operator before any request is
        // made.
        val info = repository.subtitleCache[movieId]
            ?: HttpClientProvider.getApi().getMovieDetails(movieId, (AppConfig.`localeTags$delegate`.value as String?)!!, "YOUR_TMDB_API_KEY", "alternative_titles,credits,external_ids,keywords,videos,recommendations").also {
                repository.subtitleCache[movieId] = it
            }
        collector.emit(info as MovieInfo)
    }
}
