package app.main

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import app.download.list.DownloadSheetContent
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.browser.FileFormat
import app.browser.FileInfo
import app.browser.WebItem
import app.clipboard.ClipboardScreen
import app.media.BrowserViewModel
import app.media.HomeMode
import app.media.SearchViewModel
import video.downloader.xdownloader.pro.R

/**
 * The home tab ("Tabs" route, ScreenContentLambda): the top bar's settings, bookmarks and
 * how-to-download buttons (onSettings, onBookmarks, onTips), then either the site grid (home mode) or
 * the current browser tab's page (web mode). A tapped site opens in the browser. When the page holds a
 * detected file, the download button opens its format sheet; its download button hands the file and
 * the ticked formats to onDownload. isLoading shows a progress bar under the top bar.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SearchScreen(
    viewState: PaddingValues,
    isLoading: Boolean,
    viewModel: SearchViewModel,
    dataSource: BrowserViewModel,
    onScanClick: () -> Unit,
    onBrowserClick: () -> Unit,
    onDownloadClick: () -> Unit,
    onNavigate: (FileInfo, List<FileFormat>) -> Unit,
) {
    val home = viewModel.homeState
    val webMode = home.mode.value == HomeMode.Web
    val tab = dataSource.currentTab()
    val detected: FileInfo? = tab?.getSelectedItem()
    var sheetShown by remember { mutableStateOf(false) }
    // A newly copied link, offered when the app resumes (ClipboardScreen), until opened or dismissed.
    var copiedLink by remember { mutableStateOf<String?>(null) }
    if (tab != null) ClipboardScreen.Check(true, home, tab) { copiedLink = home.query.value as? String }
    Scaffold(
        modifier = Modifier.padding(viewState),
        topBar = {
            Column {
                TopAppBar(
                    title = { Text(stringResource(R.string.app_name)) },
                    actions = {
                        IconButton(onClick = onScanClick) { Icon(painterResource(R.drawable.home_setting), contentDescription = null) }
                        IconButton(onClick = onBrowserClick) { Icon(painterResource(R.drawable.bookmark_add), contentDescription = null) }
                        IconButton(onClick = onDownloadClick) { Text(stringResource(R.string.help)) }
                    },
                )
                if (isLoading) LinearProgressIndicator(Modifier.fillMaxWidth())
            }
        },
        floatingActionButton = {
            if (webMode && detected != null) {
                FloatingActionButton(onClick = { sheetShown = true }) {
                    Icon(painterResource(R.drawable.ic_download), contentDescription = null)
                }
            }
        },
    ) { inner ->
        Box(Modifier.padding(inner).fillMaxSize()) {
            val webView = tab?.webView
            if (webMode && webView != null) {
                AndroidView(factory = { webView }, modifier = Modifier.fillMaxSize())
            } else {
                SiteGrid(viewModel) { site ->
                    home.setWebMode()
                    dataSource.loadUrl(site.url)
                }
            }
        }
    }
    copiedLink?.let { link ->
        ClipboardScreen.CopiedLinkDialog(link, { ClipboardScreen.openLink(link, home, dataSource) }) { copiedLink = null }
    }
    if (sheetShown && detected != null) {
        // The sheet's body is DownloadSheetContent: the file's formats to tick, cancel and download,
        // and the free storage. Its buttons hide the sheet and hand over the ticked formats (none on
        // cancel); ticked ones go to onNavigate.
        val formats = remember(detected) { mutableStateListOf<Any?>().apply { addAll(detected.formats) } }
        val picked = remember(detected) { mutableStateListOf<Any?>() }
        val sheetState = rememberModalBottomSheetState()
        val sheetScope = rememberCoroutineScope()
        val context = LocalContext.current
        val onPicked: (Any?) -> Any? = { chosen ->
            sheetShown = false
            val ticked = (chosen as List<*>).filterIsInstance<FileFormat>()
            if (ticked.isNotEmpty()) onNavigate(detected, ticked)
        }
        ModalBottomSheet(onDismissRequest = { sheetShown = false }, sheetState = sheetState) {
            DownloadSheetContent(detected, formats, picked, sheetScope, sheetState, onPicked, context)
                .invoke(this, currentComposer, 0)
        }
    }
}

/** The home tab's grid of sites (SearchViewModel.action); onOpen gets the tapped site. */
@Composable
private fun SiteGrid(viewModel: SearchViewModel, onOpen: (WebItem) -> Unit) {
    val sites by viewModel.action.collectAsState()
    LazyVerticalGrid(columns = GridCells.Fixed(4), modifier = Modifier.fillMaxSize().padding(12.dp)) {
        items((sites as? List<*>).orEmpty().filterIsInstance<WebItem>()) { site ->
            Column(
                Modifier.clickable { onOpen(site) }.padding(8.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Image(painterResource(site.iconId), contentDescription = null, modifier = Modifier.size(40.dp))
                Text(site.title, style = MaterialTheme.typography.labelSmall, maxLines = 1)
            }
        }
    }
}
