package app.main

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.browser.WebItem
import app.download.list.EngineSheetContent
import app.ui3.DownloadStatusContent
import androidx.compose.ui.window.Dialog
import app.home.ListSupplier
import androidx.compose.material3.ModalBottomSheet
import app.media.BrowserViewModel
import app.media.SearchViewModel
import app.media.linkMode
import kotlinx.coroutines.launch
import video.downloader.xdownloader.pro.R

/** The "Setting" and "Bookmark" routes' screens (NavScreenComposable). */
object NavHostScreenUtils {

    /**
     * The settings screen: the search engine typed text goes to (picked in the engine sheet,
     * EngineSheetContent, and stored through ActionDispatcher kind 2), clearing the browser tabs' cache (ClearCacheCoroutine), how to download (onTips), rating the
     * app (the rating sheet, DownloadStatusContent) and feedback (onFeedback); onBack leaves it.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun BrowserScreen(
        viewModel: SearchViewModel,
        browser: BrowserViewModel,
        onBack: () -> Unit,
        onTips: () -> Unit,
        onFeedback: () -> Unit,
    ) {
        val context = LocalContext.current
        val scope = rememberCoroutineScope()
        val engineState = viewModel.linkMode.collectAsState(initial = 0)
        val engineIndex by engineState
        val enginesShown = remember { mutableStateOf(false) }
        Scaffold(
            topBar = {
                TopAppBar(
                    title = { Text(stringResource(R.string.settings)) },
                    navigationIcon = {
                        IconButton(onClick = onBack) { Icon(Icons.Default.ArrowBack, contentDescription = null) }
                    },
                )
            },
        ) { padding ->
            Column(Modifier.padding(padding).fillMaxSize()) {
                // The settings list's rows (ListSupplier kind 7: head titles and tappable entries, the
                // engine's name with the search engine) are SearchResultList's; MenuItemClickHandler runs
                // each entry's action.
                val rateDialog = remember { mutableStateOf(false) }
                val rows = remember { derivedStateOf(ListSupplier(7, engineState)) }.value as List<ListItem>
                val list = SearchResultList(rows, onTips, onFeedback, scope, enginesShown, rateDialog, browser.tabs, context)
                LazyColumn { items(rows.size) { index -> list(this, index) } }
                if (enginesShown.value) {
                    // The engine sheet; its Cancel reports -1, which keeps the stored engine.
                    ModalBottomSheet(onDismissRequest = { enginesShown.value = false }, content = EngineSheetContent(engineIndex) { index ->
                        enginesShown.value = false
                        if (index >= 0) ActionDispatcher(viewModel, 2).invoke(index)
                    })
                }
                if (rateDialog.value) {
                    // The rating sheet (stars, then a reason below 5); its button hands back the
                    // context only, so it closes the sheet.
                    Dialog(onDismissRequest = { rateDialog.value = false }) {
                        DownloadStatusContent(2) { rateDialog.value = false }.content()
                    }
                }
            }
        }
    }

    /**
     * The bookmarks screen: every site that can be added to the home grid (SearchViewModel.settingsFlow,
     * each with its key_<title> flag as isAdd) with its bookmark toggle, which flips that flag
     * (ActionDispatcher kind 0); onBack leaves it.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun BrowserSubScreen(viewModel: SearchViewModel, browser: BrowserViewModel, onBack: () -> Unit) {
        val sites by viewModel.settingsFlow.collectAsState(initial = emptyList<WebItem>())
        Scaffold(
            topBar = {
                TopAppBar(
                    title = { Text(stringResource(R.string.bookmark)) },
                    navigationIcon = {
                        IconButton(onClick = onBack) { Icon(Icons.Default.ArrowBack, contentDescription = null) }
                    },
                )
            },
        ) { padding ->
            LazyColumn(Modifier.padding(padding).fillMaxSize()) {
                items((sites as? List<*>).orEmpty().filterIsInstance<WebItem>()) { site ->
                    Row(
                        Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        BookmarkButtonContent(site, 2)()
                        Column(Modifier.weight(1f).padding(horizontal = 12.dp)) {
                            BookmarkButtonContent(site, 1)()
                        }
                        IconButton(onClick = { ActionDispatcher(viewModel, 0).invoke(site.title) }) {
                            BookmarkButtonContent(site, 0)()
                        }
                    }
                }
            }
        }
    }

    /** One settings entry: its title, the current value below when there is one, tappable. */
    @Composable
    private fun SettingRow(title: String, value: String?, onClick: () -> Unit) {
        Column(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 14.dp)) {
            Text(title, style = MaterialTheme.typography.bodyLarge)
            if (value != null) {
                Text(value, style = MaterialTheme.typography.bodySmall)
            }
        }
        HorizontalDivider()
    }
}
