/*
 * Maps the type code to one view model call: 0 launches BackgroundTask, 1 and 2 dispatch actions 2
 * and 3, 3 sets loading, and any other code dispatches action 4.
 */
package app.browser.actions

import androidx.lifecycle.viewModelScope
import app.media.BackgroundTask
import app.media.BrowserViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Runs the view model action selected by [type].
 */
class ActionDispatcher(
    val viewModel: BrowserViewModel,
    val type: Int
) : () -> Unit {

    override operator fun invoke() {
        when (type) {
            // Launched in viewModelScope on the IO dispatcher, so the task is cancelled when the
            // view model is cleared.
            0 -> viewModel.viewModelScope.launch(Dispatchers.IO, block = BackgroundTask(viewModel))
            1 -> viewModel.dispatch(ViewModelAction(viewModel, 2))
            2 -> viewModel.dispatch(ViewModelAction(viewModel, 3))
            3 -> viewModel.setLoading(true)
            else -> viewModel.dispatch(ViewModelAction(viewModel, 4))
        }
    }
}
