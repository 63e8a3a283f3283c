package app.screen

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import app.main.AppNavGraph
import app.main.CompletedTab
import app.main.DownloadingTab
import app.main.HomeTab
import app.main.MoviesTab
import app.main.NavigationBarContent
import app.main.NotificationCoroutine
import app.main.Tab
import app.main.TabSwitchCoroutine
import app.main.TabPagerLambda
import app.media.AdViewModel
import app.media.BrowserViewModel
import app.media.DownloadRecovery
import app.media.MovieViewModel
import app.media.PreferencesViewModel
import app.media.SearchViewModel
import app.media.historyStore
import kotlinx.coroutines.CoroutineScope
import app.ui.LambdaAdapter
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import functions.FourArgFunction
import video.downloader.xdownloader.pro.R
import androidx.compose.ui.window.Dialog
import app.browser.BrowserState
import app.ui.content2.DetectingContent

/** The bottom-bar tabs, in bar order; "Tabs" (home) is the start route. */
private val tabs: List<Tab> = listOf(HomeTab.INSTANCE, MoviesTab.INSTANCE, DownloadingTab.INSTANCE, CompletedTab.INSTANCE)

/**
 * The app's main screen: the navigation host with AppNavGraph (start route "Tabs") and, on the tab
 * routes, the bottom bar with the four tabs, the Downloading badge (running downloads) and the
 * Completed badge (downloads finished this session).
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun MainScreen(
    isEnabled: Boolean,
    downloadViewModel: DownloadRecovery,
    mainViewModel: SearchViewModel,
    settingsViewModel: BrowserViewModel,
    adViewModel: AdViewModel,
    movieViewModel: MovieViewModel,
) {
    val navController = rememberNavController()
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    val preferencesViewModel: PreferencesViewModel = viewModel()
    val listState = remember { mutableStateOf(false) }
    val backStackEntry by navController.currentBackStackEntryAsState()
    val currentRoute = backStackEntry?.destination?.route ?: "Tabs"
    // The Downloading tab's animated icons; the bar animates it only while showAnimation is set.
    val selectedIcon = rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.detecting))
    val unselectedIcon = rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.detecting))
    val taskStore = downloadViewModel.taskStore
    val badge: @Composable (Any, Any) -> Unit = { badgeScope, item ->
        TabPagerLambda(taskStore.items, taskStore.counter.g()).render(badgeScope, item)
    }
    Scaffold(
        bottomBar = {
            AnimatedVisibility(visible = tabs.any { it.route == currentRoute }) {
                NavigationBarContent(
                    tabs,
                    currentRoute,
                    LambdaAdapter(navController, context, adViewModel, downloadViewModel, 9),
                    unchecked<FourArgFunction>(badge),
                    false,
                    selectedIcon,
                    unselectedIcon,
                    1
                ).invoke(this, currentComposer, 0)
            }
        }
    ) { padding ->
        // A media item handed in by a download notification (ACTION_PLAY) plays once it is loaded.
        // A shared link that is no direct link (ShareLinkCoroutine flips selectedMovie) opens the Tabs route in web mode.
    val shared = mainViewModel.historyStore.selectedMovie.value
    LaunchedEffect(shared) { TabSwitchCoroutine(mainViewModel.historyStore, backStackEntry?.destination, navController, null).invoke(this, null) }
    val notified = mainViewModel.historyStore.selectedItem.value
        LaunchedEffect(notified) {
            (NotificationCoroutine(mainViewModel.historyStore, context, adViewModel, preferencesViewModel, navController, null) as suspend CoroutineScope.() -> Unit).invoke(this)
        }
        NavHost(
            navController = navController,
            startDestination = "Tabs",
            builder = AppNavGraph(
                padding, isEnabled, mainViewModel, settingsViewModel, navController, scope, context, adViewModel,
                downloadViewModel, listState, movieViewModel, preferencesViewModel
            )
        )
        DetectingCard(settingsViewModel)
    }
}

/**
 * The detecting card (DetectingContent kind 0) of a link detected in the tabs' own holder (a shared or
 * copied direct link): shown once its detection starts, hidden when a file is found, dismissed or
 * cancelled (the detection stopped); Retry detects the link again.
 */
@Composable
private fun DetectingCard(browser: BrowserViewModel) {
    val tab = browser.tabs.browserState.value as BrowserState
    // The loading flag is read so that a detection's start recomposes this; each detection (its load job)
    // shows the card anew, also one that ended before a frame saw it run.
    val loadJob = tab.loading.value.let { tab.loadJob }
    val shown = remember(tab, loadJob) { mutableStateOf(loadJob != null) }
    if (shown.value) {
        Dialog(onDismissRequest = { shown.value = false }) {
            val onShowChange: (Boolean) -> Unit = { shown.value = it }
            val onCancel = {
                tab.loadJob?.cancel()
                tab.setLoading(false)
            }
            DetectingContent(tab, onShowChange, { browser.loadUrl(tab.getUrlText()) }, onCancel, 0).invoke(currentComposer, 0)
        }
    }
}

/** A composable lambda under its lowered FunctionN type: a plain checkcast (Kotlin's `as` checks the lambda's declared arity). */
@Suppress("UNCHECKED_CAST")
private fun <T> unchecked(value: Any): T = value as T
