/*
 * Refreshes the movies, passing false for mode 0 and true for any other mode.
 */
package app.search

import app.media.MovieViewModel

class SetLoadingLambda(
    private val viewModel: MovieViewModel,
    private val mode: Int,
) : () -> Unit {
    override fun invoke() {
        when (mode) {
            0 -> viewModel.refreshMovies(false)
            else -> viewModel.refreshMovies(true)
        }
    }
}
