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
import androidx.compose.runtime.key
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
import app.media.linkMode
import app.browser.actions.SearchSubmitAction
import app.browser.actions.UrlOpenAction
import app.topbar.TopBar
import app.search.ClickTrackingCallback
import app.browser.actions.FloatDownloadClickAction
import app.ui3.DownloadStatusContent
import androidx.compose.runtime.MutableState
import androidx.compose.ui.window.Dialog
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import video.downloader.xdownloader.pro.R

/**
 * The home tab ("Tabs" route, ScreenContentLambda): the top bar's settings, bookmarks and
 * how-to-download buttons (onSettings, onBookmarks, onTips), then either the site grid (home mode) or
 * the current browser tab's page (web mode). A tapped site opens in the browser. When the page holds a
 * detected file, the download button opens its format sheet; its download button hands the file and
 * the ticked formats to onDownload. isLoading shows a progress bar under the top bar. The search
 * field under the top bar opens typed text (SearchSubmitAction: a link, or a search with the engine
 * of KEY_ENGINE_INDEX) in the current tab; a tapped site opens through UrlOpenAction. The format
 * sheet is left through ClickTrackingCallback (download with the ticked formats, or close). The
 * download button (FloatDownloadClickAction) shows in web mode; without a detected file it opens the
 * "video not detected" sheet (DownloadStatusContent), whose retry looks at the page again.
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
    // A link shared to the app or opened as a direct file is detected in the tabs' own holder (loadUrl,
    // extractMedia), not in a web tab: outside web mode the download button and sheet work on that one.
    val direct = dataSource.tabs.browserState.value as app.browser.BrowserState
    val source = if (!webMode && direct.getSelectedItem() != null) direct else tab
    val detected: FileInfo? = source?.getSelectedItem()
    // The format sheet's shown flag; ClickTrackingCallback clears it (false) when the sheet is left.
    val sheetState = remember { mutableStateOf<Boolean?>(false) }
    val sheetShown = sheetState.value == true
    // The "video not detected" sheet's shown flag (FloatDownloadClickAction sets it without a result).
    val notDetected = remember { mutableStateOf(false) }
    val engine by viewModel.linkMode.collectAsState(initial = 0)
    val typedState = remember { mutableStateOf("") }
    var typed by typedState
    // Suggestions for the typed text show while it is being typed (HomeParts.Suggestions).
    var suggesting by remember { mutableStateOf(false) }
    val history = viewModel.searchHistory.collectAsState()
    // The tab list's shown flag (HomeParts.TabList, from the top bar's tab count).
    var tabsShown by remember { mutableStateOf(false) }
    val focusManager = LocalFocusManager.current
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // The platform whose first-link tips are due (UrlPlatformCheckCoroutine), -1 for none.
    val tipPlatform = remember { mutableIntStateOf(-1) }
    // Opens a page in the current tab's WebView (navigate; it looks for media on pages it doesn't
    // know as a site).
    val openPage: (String, String) -> Unit = { url, _ -> dataSource.navigate(url) }
    // A shared link that is no direct link (ShareLinkCoroutine: the address text, selectedMovie flipped) opens
    // in the current tab, in web mode, where the page's media is looked for: once the tabs are there (they
    // load from the database at start, after a share that arrives while the main screen already shows).
    val shared = home.selectedMovie.value
    androidx.compose.runtime.LaunchedEffect(shared, tab != null) {
        if (shared != null && tab != null && direct.getUrlText().isNotBlank()) {
            home.setWebMode()
            openPage(direct.getUrlText(), "app_share")
        }
    }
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
                        androidx.compose.material3.TextButton(onClick = { tabsShown = true }) { Text(dataSource.tabs.mutex.size.toString()) }
                    },
                )
                // The search field (TopBar): the engine's icon, the typed text over the engine's name.
                val submit: (Any?) -> Unit = {
                    val current = tab
                    if (current != null && typed.isNotBlank()) {
                        // The search is kept for the suggestions (ActionDispatcher's history kind).
                        ActionDispatcher(viewModel, 5).invoke(typed)
                        suggesting = false
                        SearchSubmitAction(engine, current, openPage, { url -> typed = url.orEmpty() }, home, focusManager)(typed)
                    }
                }
                TopBar.content(
                    focusManager, app.download.list.searchEngines.getOrNull(engine)?.second.orEmpty(), typed, engine,
                    home.mode.value as HomeMode, { text -> typed = text as String; suggesting = typed.isNotEmpty() }, {},
                    Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 4.dp).height(44.dp), submit, { typed = "" }, {},
                    currentComposer, 0, 0,
                )
                if (webMode && tab != null) HomeParts.WebActions(dataSource, home)
                if (isLoading) LinearProgressIndicator(Modifier.fillMaxWidth())
            }
        },
        floatingActionButton = {
            if (webMode && tab != null || source === direct) {
                // The download button opens the format sheet with a detected file, else the "video
                // not detected" sheet, and tracks its status (FloatDownloadClickAction).
                @Suppress("UNCHECKED_CAST")
                val onDownload = FloatDownloadClickAction(
                    detected, source!!.mutex, true, {}, sheetState as MutableState<Boolean>, notDetected, source.loading.value == true,
                )
                FloatingActionButton(onClick = onDownload) {
                    Icon(painterResource(R.drawable.ic_download), contentDescription = null)
                }
            }
        },
    ) { inner ->
        Box(Modifier.padding(inner).fillMaxSize()) {
            val webView = tab?.webView
            if (webMode && webView != null) {
                // Keyed by the WebView, so switching tabs shows the selected tab's WebView (taken from the view
                // that showed it before).
                key(webView) { AndroidView(factory = { (webView.parent as? android.view.ViewGroup)?.removeView(webView); webView }, modifier = Modifier.fillMaxSize()) }
            } else {
                SiteGrid(viewModel) { site ->
                    // A site tile opens its page (from home_site_icon_<name>); the "more" tile opens the
                    // bookmarks (EventLambda kind 15).
                    val onSite: (Any?, String) -> Unit = { url, from ->
                        val current = tab
                        if (current != null) {
                            UrlOpenAction(scope, current, openPage, home, context, dataSource.tabs, tipPlatform)(url as String, from)
                        } else {
                            home.setWebMode()
                            dataSource.loadUrl(url as String)
                        }
                    }
                    app.home.EventLambda(site, onBrowserClick, onSite, 15).invoke()
                }
            }
            if (suggesting && typed.isNotEmpty()) {
                // A tapped suggestion opens as typed text would, with its source (search_clipboard,
                // search_history, search_recommend_*).
                HomeParts.Suggestions(viewModel, typedState, history, (home.query.value as? String).orEmpty()) { text, from ->
                    val current = tab
                    if (current != null) {
                        suggesting = false
                        typed = text as String
                        UrlOpenAction(scope, current, openPage, home, context, dataSource.tabs, tipPlatform)(app.browser.actions.formatSearch(engine, text), from as String)
                    }
                }
            }
        }
    }
    if (tabsShown) HomeParts.TabList(dataSource, home) { tabsShown = false }
    HomeParts.PlatformTips(tipPlatform)
    if (notDetected.value) {
        // Retry looks for media on the current page again (refreshTab).
        Dialog(onDismissRequest = { notDetected.value = false }) {
            DownloadStatusContent(1) {
                notDetected.value = false
                dataSource.refreshTab()
            }.content()
        }
    }
    copiedLink?.let { link ->
        ClipboardScreen.CopiedLinkDialog(link, { ClipboardScreen.openLink(link, home, dataSource) }) { copiedLink = null }
    }
    if (sheetShown && detected != null && source != null) {
        // The sheet's body is DownloadSheetContent: the file's formats to tick, cancel and download,
        // and the free storage. Its buttons hide the sheet and hand over the ticked formats (none on
        // cancel); ticked ones go to onNavigate.
        val formats = remember(detected) { mutableStateListOf<Any?>().apply { addAll(detected.formats) } }
        val picked = remember(detected) { mutableStateListOf<Any?>() }
        val modalState = rememberModalBottomSheetState()
        val sheetScope = rememberCoroutineScope()
        val context = LocalContext.current
        // Leaving the sheet with formats downloads them and tracks click_download{from}; leaving it
        // without tracks close_format_sheet_no_download.
        val sheetLeft = ClickTrackingCallback(source, { info, formats -> onNavigate(info as FileInfo, formats.filterIsInstance<FileFormat>()) }, sheetState, 1)
        val onPicked: (Any?) -> Any? = { chosen -> sheetLeft((chosen as List<*>).filterIsInstance<FileFormat>()) }
        ModalBottomSheet(onDismissRequest = { sheetLeft(emptyList<FileFormat>()) }, sheetState = modalState) {
            DownloadSheetContent(detected, formats, picked, sheetScope, modalState, onPicked, context)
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
