package app.ui.player

import text.TextLayoutResult

/** Text layout callback that ignores the result. */
object NoOpCallback : Function1<TextLayoutResult, Unit> {
    /**
     * Does nothing; the layout result is discarded.
     */
    override fun invoke(result: TextLayoutResult) {
    }
}
