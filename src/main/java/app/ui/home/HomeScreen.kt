package app.ui.home

import androidx.activity.ComponentActivity
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.browser.BrowserState
import app.browser.SearchItem
import app.browser.WebItem
import app.browser.actions.HomeScaffoldContent
import app.browser.actions.ScreenWrapper
import app.home.EventLambda
import app.media.BrowserViewModel
import app.media.HomeMode
import app.media.HomeState
import app.media.SearchMode
import app.runtime.ActionLambda
import app.render.DispatchLambda
import app.topbar.TopBar
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import video.downloader.xdownloader.pro.R

/**
 * Lowered: the home tab (the Tabs route's SearchScreen hands on to it), in a restart group of its own
 * that ScreenWrapper recomposes. HomeScaffold holds HomeScaffoldContent: the search bar's motion
 * layout between the layouts of the mode shown before and the mode shown now, with the mode's content
 * (site shortcuts, search page, web page). padding is the screen's, loading whether the page loads,
 * floatShown whether the download button shows (onFloat runs it), engine the search engine's index,
 * sites the shortcuts, searches the stored searches (the search page shows those holding the typed
 * text), tab the tab opened links go to, home the screen's state. onDelete deletes a stored search
 * ("" all), onSearched keeps a typed search, openUrl opens a link with its source, onClose clears the
 * page a web page leaves, onSettings, onHelp and onBookmarks open those screens, onBack and onReload
 * work the page. onTabs gets true when the tab count is tapped, onTip a platform whose tips are due;
 * onPageEvent goes to the web page; onSearch runs after a typed search; onMenu is kept for the restart.
 */
@Suppress("UNCHECKED_CAST")
fun HomeScreen(
    padding: PaddingValues,
    loading: Boolean,
    floatShown: Boolean,
    engine: Int,
    sites: List<*>,
    searches: List<*>,
    tab: BrowserState,
    home: HomeState,
    onDelete: (Any?) -> Unit,
    onSearched: (Any?) -> Unit,
    openUrl: (Any?, Any?) -> Unit,
    onClose: () -> Unit,
    onSettings: () -> Unit,
    onTabs: (Any?) -> Unit,
    onMenu: (Any?) -> Unit,
    onHelp: () -> Unit,
    onBookmarks: () -> Unit,
    onBack: () -> Unit,
    onTip: (Any?) -> Unit,
    onPageEvent: (Any?, Any?) -> Unit,
    onReload: () -> Unit,
    onFloat: () -> Unit,
    onSearch: () -> Unit,
    composer: Composer,
    changed: Int,
    changed1: Int,
    changed2: Int
) {
    val restart = composer.startRestartGroup(1649727127)
    val content: @Composable () -> Unit = {
        Screen(
            padding, loading, floatShown, engine, sites, searches, tab, home, onDelete, onSearched, openUrl, onClose,
            onSettings, onTabs, onHelp, onBookmarks, onBack, onTip, onPageEvent, onReload, onFloat, onSearch,
        )
    }
    (content as Function2<Composer, Int, Unit>).invoke(restart, changed and 1)
    restart.endRestartGroup()?.updateScope(
        ScreenWrapper(
            padding, loading, floatShown, engine, sites, searches, tab, home, onDelete, onSearched, openUrl, onClose,
            onSettings, onTabs, onMenu, onHelp, onBookmarks, onBack, onTip, onPageEvent, onReload, onFloat, onSearch,
            changed, changed1, changed2,
        )
    )
}

@Suppress("UNCHECKED_CAST")
@Composable
private fun Screen(
    padding: PaddingValues, loading: Boolean, floatShown: Boolean, engine: Int, sites: List<*>, searches: List<*>,
    tab: BrowserState, home: HomeState, onDelete: (Any?) -> Unit, onSearched: (Any?) -> Unit, openUrl: (Any?, Any?) -> Unit,
    onClose: () -> Unit, onSettings: () -> Unit, onTabs: (Any?) -> Unit, onHelp: () -> Unit, onBookmarks: () -> Unit,
    onBack: () -> Unit, onTip: (Any?) -> Unit, onPageEvent: (Any?, Any?) -> Unit, onReload: () -> Unit, onFloat: () -> Unit,
    onSearch: () -> Unit,
) {
    // The tabs (and the selected one) are the activity's browser view model's.
    val tabs = viewModel<BrowserViewModel>(LocalContext.current as ComponentActivity).tabs
    val mode = home.mode as State<HomeMode>
    // The motion goes from the mode shown before (from) to the mode shown now (to).
    var from by remember { mutableStateOf(mode.value) }
    var to by remember { mutableStateOf(mode.value) }
    val progress = remember { Animatable(1f) }
    LaunchedEffect(mode.value) {
        if (mode.value != to) {
            from = to
            to = mode.value
            progress.snapTo(0f)
            progress.animateTo(1f)
        }
    }
    val input = remember { mutableStateOf("") }
    val history = rememberUpdatedState(searches)
    // The stored searches holding the typed text (ActionLambda's list kind picks them, with the recommended sites).
    val stored = (ActionLambda(input, 29, history).invoke() as List<*>).filterIsInstance<SearchItem>().filter { it.showClear }.map { it.url }
    // The tab count's flag (StateToggle): a tap hands true to onTabs.
    val tabsShown = remember { mutableStateOf(false) }
    LaunchedEffect(tabsShown.value) {
        if (tabsShown.value) {
            onTabs(true)
            tabsShown.value = false
        }
    }
    // The platform whose tips are due (UrlPlatformCheckCoroutine through UrlOpenAction), -1 for none.
    val tipPlatform = remember { mutableIntStateOf(-1) }
    LaunchedEffect(tipPlatform.intValue) {
        if (tipPlatform.intValue >= 0) {
            onTip(tipPlatform.intValue)
            tipPlatform.intValue = -1
        }
    }
    val expand = remember { mutableStateOf(false) }
    val hint = app.download.list.searchEngines.getOrNull(engine)?.second.orEmpty()
    val scope = rememberCoroutineScope()
    val body = HomeScaffoldContent(
        from, to, padding, progress.asState(), mode, onClose, home, onSettings, onHelp, tabsShown, hint, engine, input,
        onSearch, expand, input.value.isNotEmpty(), tabs.mutex, tabs, openUrl, onSearched, sites, onBookmarks, loading,
        stored, onDelete, true, onBack, onPageEvent, onReload, scope, LocalContext.current, tab, tipPlatform,
    )
    HomeScaffold(padding, floatShown, tab.getSelectedItem() != null, tab.loading.value == true, onFloat) { body(this, currentComposer, 0) }
}

/**
 * The home tab's frame: the content over all of the box, the download button at its bottom end, inside
 * the screen's padding (above the bottom bar), while floatShown: with a detected file its download icon,
 * else the detecting animation while the tab looks for one (detecting), then the "not detected" icon
 * (DispatchLambda kind 2).
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun HomeScaffold(padding: PaddingValues, floatShown: Boolean, detected: Boolean, detecting: Boolean, onFloat: () -> Unit, content: @Composable BoxScope.() -> Unit) {
    Box(Modifier.fillMaxSize()) {
        content()
        if (floatShown) {
            FloatingActionButton(onClick = onFloat, modifier = Modifier.align(Alignment.BottomEnd).padding(padding).padding(16.dp)) {
                if (detected) {
                    Icon(painterResource(R.drawable.ic_download), contentDescription = null)
                } else {
                    val state = DispatchLambda(rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.detecting)), 2)
                        as Function4<AnimatedContentScope, Boolean, Composer, Int, Unit>
                    AnimatedContent(detecting, label = "detecting") { state(this, it, currentComposer, 0) }
                }
            }
        }
    }
}

/** Lowered: the home search bar's field (SearchBarContent), drawn by TopBar.content. */
fun SearchTextField(
    focusManager: FocusManager, hint: String, text: String, engine: Int, mode: SearchMode, onValueChange: (Any?) -> Unit,
    onGo: () -> Unit, modifier: Modifier, onSubmit: (Any?) -> Unit, onClear: () -> Unit, onFocusChange: (Any?) -> Unit,
    composer: Composer, changed: Int, changed1: Int,
) = TopBar.content(
    focusManager, hint, text, engine, mode, onValueChange, onGo, modifier, onSubmit, onClear, onFocusChange, composer, changed, changed1,
)

/**
 * Lowered: the site shortcuts (AnimatedStateContent, default mode), a grid of the sites; a tapped site
 * opens through onOpen (from home_site_icon_<name>), the "more" tile runs onMore (EventLambda kind 15).
 */
@Suppress("UNCHECKED_CAST")
fun HomeShortcuts(changed: Int, composer: Composer, sites: List<*>, onMore: () -> Unit, onOpen: (String, String) -> Unit) {
    val content: @Composable () -> Unit = {
        LazyVerticalGrid(columns = GridCells.Fixed(4), modifier = Modifier.fillMaxSize().padding(12.dp)) {
            items(sites.filterIsInstance<WebItem>()) { site ->
                Column(
                    Modifier.clickable { EventLambda(site, onMore, onOpen, 15).invoke() }.padding(8.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Image(painterResource(site.iconId), contentDescription = null, modifier = Modifier.size(40.dp))
                    Text(site.title, style = MaterialTheme.typography.labelSmall, maxLines = 1)
                }
            }
        }
    }
    (content as Function2<Composer, Int, Unit>).invoke(composer, changed and 1)
}
