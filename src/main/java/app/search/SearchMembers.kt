package app.search

import app.browser.BrowserState
import app.media.MovieViewModel

// Members the search package's callbacks call on the browser tab and the movie view model, under
// the names they use, each handing on to what those already hold.

/** Where the tab's page was opened from (its pageTitle: "search_input", a home site, a link). */
fun BrowserState.getPageTitle(): String? = pageTitle

/** Typed movie search text: searches for it (searchMovies); first is true for a new search. */
fun MovieViewModel.updateText(text: String, first: Boolean) = searchMovies(text, first)

/** Sets the state flow's value (MovieViewModel's searchState and the like), as SealedState's post does. */
fun kotlinx.coroutines.flow.MutableStateFlow<Any?>.j(state: Any?) {
    value = state
}
