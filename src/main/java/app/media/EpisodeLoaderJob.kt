package app.media

import com.rennolix.social.downloader.data.bean.DramaDetails
import com.rennolix.social.downloader.data.bean.Episode
import com.rennolix.social.downloader.data.bean.EpisodeSubtitle
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Block of EpisodeLoadCoroutine's withContext(IO): loads one episode of a drama as a playable item
 * (loadEpisode) and gives the list it returns. [completion] is unused.
 */
class EpisodeLoader(
    private val details: DramaDetails,
    private val episode: Episode,
    private val viewModel: MovieViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> List<*> {
    override suspend fun invoke(scope: CoroutineScope): List<*> = loadEpisode(details, episode, viewModel) as List<*>
}

/** MovieViewModel's subtitle download (its access$downloadSubtitle) under the name loadEpisode uses. */
fun MovieViewModel.downloadSubtitle(subtitle: EpisodeSubtitle, path: String): Boolean =
    MovieViewModel.`access$downloadSubtitle`(this, subtitle, path)
