package app.ui.input

import app.media.HomeMode
import app.media.HomeState

/**
 * The home search field's focus (true or false, from TopBar): focused, it shows the search page; left
 * without editing (no text typed) it goes back to start, the mode the search page came from.
 */
class ModeChangeAction(val start: HomeMode, val editing: Boolean, val home: HomeState) : (Any?) -> Unit {

    override fun invoke(focused: Any?) {
        if (focused == true) {
            if (home.mode.value != HomeMode.Search) home.mode.value = HomeMode.Search
        } else if (!editing && home.mode.value == HomeMode.Search) {
            home.mode.value = start
        }
    }
}
