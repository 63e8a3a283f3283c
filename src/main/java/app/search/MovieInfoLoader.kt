/*
 * Sets the view model's search state to ReadyState, then runs a MovieLinkLoader for the same info
 * and view model on the i0_2.b context and returns its result.
 */
package app.search

import app.media.MovieViewModel
import app.media.MovieLinkLoader
import app.media.ReadyState

import com.rennolix.social.downloader.data.bean.MovieInfo

import hf.i0_2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class MovieInfoLoader(
    private val info: MovieInfo,
    private val viewModel: MovieViewModel
) {

    suspend fun load(scope: CoroutineScope): Any? {
        viewModel.searchState.j(ReadyState)
        return withContext(
            i0_2.b,
            { MovieLinkLoader(info, viewModel).load(this) }
        )
    }
}
