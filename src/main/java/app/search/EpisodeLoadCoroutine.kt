/*
 * Loads the episode list for the given drama and episode on the IO dispatcher, as the async body
 * used by EpisodeFetchCoroutine.
 */
package app.search

import app.media.EpisodeLoader
import app.media.MovieViewModel
import app.media.ReadyState
import com.rennolix.social.downloader.data.bean.DramaDetails
import com.rennolix.social.downloader.data.bean.Episode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class EpisodeLoadCoroutine(
    private val details: DramaDetails,
    private val episode: Episode,
    private val viewModel: MovieViewModel,
) : suspend (CoroutineScope) -> List<*> {
    override suspend fun invoke(scope: CoroutineScope): List<*> {
        // Search state is set to ReadyState on the calling dispatcher, before the switch to IO.
        viewModel.searchState.value = ReadyState
        return withContext(Dispatchers.IO, EpisodeLoader(details, episode, viewModel, null))
    }
}
