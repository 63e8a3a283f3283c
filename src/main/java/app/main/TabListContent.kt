/*
 * Acts as one of two lambda bodies, chosen by a mode that the secondary constructors set. Mode 0
 * receives a selected format list and starts a download for a tab's page; mode 1 receives a
 * LazyListScope and emits one tab card per tab. The private constructor stores arguments as Any
 * and invoke casts them back by mode, so the real type in each slot depends on which constructor
 * built the instance.
 */
package app.main

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.media.BrowserViewModel
import app.browser.TabItem
import app.download.startDownload
import app.media.DownloadHelper
import app.media.DownloadOptions
import app.media.DownloadViewModel
import kotlinx.coroutines.CoroutineScope

class TabListContent private constructor(
    private val mode: Int,
    private val owner: Any,
    private val action: Any,
    private val secondaryAction: Any,
    private val scope: CoroutineScope,
    private val dialogState: MutableState<Boolean>,
    private val selectionState: MutableState<Boolean>,
    private val model: Any,
    private val context: Context,
) : (Any?) -> Unit {

    /**
     * Mode 1: owner is the tabs state, action and secondaryAction are the open and close
     * callbacks, and model is the browser view model.
     */
    constructor(
        tabs: State<List<TabItem>>,
        onOpen: () -> Unit,
        onClose: () -> Unit,
        scope: CoroutineScope,
        dialogState: MutableState<Boolean>,
        selectionState: MutableState<Boolean>,
        browserViewModel: BrowserViewModel,
        context: Context,
    ) : this(1, tabs, onOpen, onClose, scope, dialogState, selectionState, browserViewModel, context)

    /**
     * Mode 0: owner is the tab, action is the download view model, secondaryAction is the download
     * helper, and model is the download options.
     */
    constructor(
        tab: TabItem,
        dialogState: MutableState<Boolean>,
        scope: CoroutineScope,
        downloadViewModel: DownloadViewModel,
        context: Context,
        downloadHelper: DownloadHelper,
        downloadOptions: DownloadOptions,
        selectionState: MutableState<Boolean>,
    ) : this(0, tab, downloadViewModel, downloadHelper, scope, dialogState, selectionState, downloadOptions, context)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                val formats = value as List<*>
                // The dialog is closed on every call, even when nothing is downloaded.
                dialogState.value = false
                val page = (owner as TabItem).page
                // A download starts only with at least one format and a non-null page; an empty
                // list or a null page just closes the dialog.
                if (formats.isNotEmpty() && page != null) {
                    startDownload(
                        scope,
                        action as DownloadViewModel,
                        context,
                        secondaryAction as DownloadHelper,
                        model as DownloadOptions,
                        selectionState,
                        page,
                        formats,
                    )
                }
            }
            else -> {
                val listScope = value as LazyListScope
                // The state value is read when the list content is built, so the list shows the
                // tabs current at that point.
                val tabs = (owner as State<List<TabItem>>).value
                val onOpen = action as () -> Unit
                val onClose = secondaryAction as () -> Unit
                val browserViewModel = model as BrowserViewModel
                // Keying by id ties each item's state to its tab when tabs are added, removed or
                // reordered; ids must be unique, or the lazy list throws on the duplicate key.
                listScope.items(tabs, key = { it.id }) { tab ->
                    TabCard(tab, onOpen, onClose, scope, dialogState, selectionState, browserViewModel, context)
                }
            }
        }
    }
}
