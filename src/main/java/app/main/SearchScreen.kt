package app.main

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import app.ui2.ScreenLambda
import androidx.compose.ui.window.Dialog
import app.browser.FileFormat
import app.browser.FileInfo
import app.browser.actions.FloatDownloadClickAction
import app.browser.actions.WebTabAction
import app.browser.actions.formatSearch
import app.clipboard.ClipboardScreen
import app.download.list.DownloadSheetContent
import app.media.BrowserViewModel
import app.media.HomeMode
import app.media.SearchViewModel
import app.media.linkMode
import app.media.loader.client
import app.media.loader.pageLoader
import app.search.ClickTrackingCallback
import app.ui.home.HomeScreen
import app.ui3.DownloadStatusContent
import app.ui.content.ContentLambda
import app.ui2.ComposableLambda

/**
 * The home tab ("Tabs" route, ScreenContentLambda): hands on to the tree's HomeScreen (search bar,
 * site shortcuts, search page, web page of the current tab) with what the view models hold, and shows
 * what the tree doesn't draw: the tab list, the first-link tips, the copied-link dialog, the "video not
 * detected" sheet and the format sheet. The start icon opens the settings (onScanClick), the "more"
 * tile the bookmarks (onBrowserClick), help the tips (onDownloadClick). Typed text and tapped sites open
 * in the current tab (navigate); a search is kept for the suggestions (ActionDispatcher 5), a stored one
 * deleted (ActionDispatcher 4). The download button (FloatDownloadClickAction) shows in web mode; with a
 * detected file it opens the format sheet, whose download button hands the file and the ticked formats
 * to onNavigate (ClickTrackingCallback), else the "video not detected" sheet, whose retry looks at the
 * page again. isLoading shows a progress line on the page.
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
    val history = viewModel.searchHistory.collectAsState()
    val sites by viewModel.action.collectAsState()
    // The tab list's shown flag (HomeParts.TabList, from the search bar's tab count).
    var tabsShown by remember { mutableStateOf(false) }
    // The platform whose first-link tips are due (UrlPlatformCheckCoroutine), -1 for none.
    val tipPlatform = remember { mutableIntStateOf(-1) }
    // Opens a page (a link, or typed text searched with the engine) in the current tab's WebView
    // (navigate; it looks for media on pages it doesn't know as a site) and tracks open_page with where it
    // came from (ComposableLambda kind 12); before the tabs are there, in the tabs' own holder (loadUrl).
    val openPage: (Any?, Any?) -> Unit = { url, from ->
        if (dataSource.currentTab() != null) ComposableLambda(dataSource, 12).invoke(formatSearch(engine, url as String), from as? String ?: "") else dataSource.loadUrl(url as String)
    }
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
    // The copied-link dialog's shown flag, which ScreenLambda's copied-link kind clears.
    val linkShown = remember { mutableStateOf(false) }
    if (tab != null) ClipboardScreen.Check(true, home, tab) {
        copiedLink = home.query.value as? String
        linkShown.value = copiedLink != null
    }
    // The download button opens the format sheet with a detected file, else the "video not detected"
    // sheet, and tracks its status (FloatDownloadClickAction).
    val floatShown = webMode && tab != null || source === direct
    @Suppress("UNCHECKED_CAST")
    val onFloat: () -> Unit = if (source != null) FloatDownloadClickAction(
        detected, source.mutex, true, {}, sheetState as MutableState<Boolean>, notDetected, source.loading.value == true,
    ) else ({})
    HomeScreen(
        viewState, isLoading, floatShown, engine, (sites as? List<*>).orEmpty(), (history.value as? List<*>).orEmpty(),
        tab ?: direct, home,
        { text -> ActionDispatcher(viewModel, 4).invoke(text) },
        { text -> ActionDispatcher(viewModel, 5).invoke(text) },
        openPage,
        { dataSource.currentTab()?.let { WebTabAction(dataSource, 3).invoke(it) } },
        onScanClick,
        { tabsShown = true },
        {},
        onDownloadClick,
        onBrowserClick,
        { dataSource.currentTab()?.let { WebTabAction(dataSource, 2).invoke(it) } },
        { platform -> tipPlatform.intValue = platform as Int },
        { _, _ -> },
        { dataSource.currentTab()?.let { WebTabAction(dataSource, 4).invoke(it) } },
        onFloat,
        {},
        currentComposer, 0, 0, 0,
    )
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
    // This screen is the Tabs route's: its entry's destination, so the opened link stays on that route.
    val entry = LocalViewModelStoreOwner.current as? NavBackStackEntry
    copiedLink?.takeIf { linkShown.value }?.let { link ->
        // ContentLambda kind 9: Open hands its action the link, Cancel the blank text; ScreenLambda's copied-link
        // kind closes the dialog and extracts a direct link in the tabs' holder or opens any other as a page.
        val onAction: (Any?) -> Any? = { text ->
            ScreenLambda(dataSource, dataSource.pageLoader.client.value, home, entry?.destination, null, linkShown, 3).invoke(text)
        }
        Dialog(onDismissRequest = { linkShown.value = false }) { ContentLambda(link, 9, onAction).invoke(currentComposer, 0) }
    }
    if (sheetShown && detected != null && source != null) {
        // The sheet's body is DownloadSheetContent: the file's formats to tick, cancel and download,
        // and the free storage. Its buttons hide the sheet and hand over the ticked formats (none on
        // cancel); ticked ones go to onNavigate.
        // The tab's own format list (FormatListUpdater fills in each format's served size).
        @Suppress("UNCHECKED_CAST")
        val formats = source.mutex as SnapshotStateList<Any?>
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
