/*
 * Forwards text to MovieViewModel.updateText, passing true as the second argument when kind is 0
 * and false for any other kind.
 */
package app.search

import app.media.MovieViewModel

class TextInputHandler(
    private val viewModel: MovieViewModel,
    private val kind: Int
) : (String) -> Unit {

    override fun invoke(p1: String) {
        onTextChanged(p1)
    }

    fun onTextChanged(text: String) {
        when (kind) {
            0 -> viewModel.updateText(text, true)
            else -> viewModel.updateText(text, false)
        }
    }
}
