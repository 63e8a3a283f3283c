/*
 * Click handler for one settings menu row that picks its effect by the row's title string
 * resource. It flips a dialog flag, calls a supplied callback, or launches a cache-clearing
 * coroutine.
 */
package app.main

import android.content.Context
import androidx.compose.runtime.MutableState
import app.browser.BrowserHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import video.downloader.xdownloader.pro.R

class MenuItemClickHandler(
    private val action: ListItem,
    private val openDialog: () -> Unit,
    private val showAbout: () -> Unit,
    private val scope: CoroutineScope,
    private val showJob: MutableState<Boolean>,
    private val showRate: MutableState<Boolean>,
    private val viewModel: BrowserHolder,
    private val context: Context
) : () -> Unit {

    override operator fun invoke() {
        // A title that matches no branch does nothing, so a new row needs its own branch here to
        // react.
        when (action.titleId) {
            R.string.search_engine -> {
                showJob.value = true
            }
            R.string.rate_us -> {
                showRate.value = true
            }
            R.string.how_to_download -> {
                openDialog.invoke()
            }
            R.string.feedback -> {
                showAbout.invoke()
            }
            R.string.clear_cache -> {
                // ClearCacheCoroutine is cast to a receiver-style suspend function so launch
                // accepts it; null is passed as its third argument.
                scope.launch(block = ClearCacheCoroutine(viewModel, context, null) as suspend CoroutineScope.() -> Unit)
            }
        }
    }
}
