package app.ui.actions

import androidx.compose.runtime.State
import app.browser.actions.StateResetAction
import app.media.HomeMode
import app.media.HomeState

/**
 * The home search bar's start icon (SearchBarContent): in the default mode it runs onDefault; on the
 * search page it goes back to the default mode; on a web page it runs onClose, then shows the default
 * mode (StateResetAction). kind is the lambda's kind in its group (the bar builds 6).
 */
class ModeClickAction(
    val onClose: () -> Unit,
    val homeState: HomeState,
    val onDefault: () -> Unit,
    val modeState: State<HomeMode>,
    val kind: Int
) : () -> Unit {

    override fun invoke() {
        when (modeState.value) {
            HomeMode.Default -> onDefault()
            HomeMode.Search -> homeState.mode.value = HomeMode.Default
            HomeMode.Web -> StateResetAction(onClose, homeState).invoke()
        }
    }
}
