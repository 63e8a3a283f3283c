/*
 * Calls deselect for the index when enabled was true at construction, and select otherwise.
 * enabled is fixed and never reread.
 */
package app.search

import app.media.MovieViewModel

class ToggleAction(
    private val enabled: Boolean,
    private val controller: MovieViewModel,
    private val index: Int
) : () -> Unit {

    override fun invoke() {
        if (enabled) {
            controller.deselect(index)
        } else {
            controller.select(index)
        }
    }
}
