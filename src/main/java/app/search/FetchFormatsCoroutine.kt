package app.search

import app.media.MovieLinkLoader
import app.media.MovieViewModel
import com.rennolix.social.downloader.data.bean.MovieInfo
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Loads a movie's playable links (MovieLinkLoader) for the format sheet, while the rewarded ad shows. */
class FetchFormatsCoroutine(
    private val movieInfo: MovieInfo,
    private val fetcher: MovieViewModel,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> List<*> {
    override suspend fun invoke(scope: CoroutineScope): List<*> = MovieLinkLoader(movieInfo, fetcher).load(scope)
}
