/*
 * Renders the tab area for a given content padding: a navigation host whose only destination is
 * the tabs screen, plus three effects that react to ad and browser state. The class holds every
 * dependency the tabs screen and the effects need, and invoke is the composable content that
 * receives the padding.
 */
package app.main

import android.content.Context
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import app.media.BrowserViewModel
import app.media.AdViewModel
import app.media.DownloadHelper
import app.media.DownloadOptions
import app.media.DownloadViewModel
import app.media.LibraryViewModel
import app.media.MediaViewModel
import app.media.TabManager
import kotlinx.coroutines.CoroutineScope

class TabLayoutContent(
    private val navController: NavHostController,
    private val adViewModel: AdViewModel,
    private val browserViewModel: BrowserViewModel,
    private val flag: Boolean,
    private val downloadViewModel: DownloadViewModel,
    private val tabManager: TabManager,
    private val scope: CoroutineScope,
    private val context: Context,
    private val downloadHelper: DownloadHelper,
    private val downloadOptions: DownloadOptions,
    private val state: MutableState<Boolean>,
    private val libraryViewModel: LibraryViewModel,
    private val mediaViewModel: MediaViewModel,
    private val navTarget: q6.x_2,
) {
    @Composable
    operator fun invoke(padding: PaddingValues) {
        // Transitions are disabled in both directions, so changing destination swaps content at
        // once.
        NavHost(
            navController = navController,
            startDestination = "Tabs",
            enterTransition = { EnterTransition.None },
            exitTransition = { ExitTransition.None },
        ) {
            composable("Tabs") {
                TabsScreen(
                    padding, flag, downloadViewModel, tabManager, navController, scope, context,
                    downloadHelper, downloadOptions, state, libraryViewModel, mediaViewModel,
                )
            }
        }
        // Each LaunchedEffect is keyed on a state value, so its block runs on first composition
        // and again, cancelling the previous run, every time that value changes.
        LaunchedEffect(adViewModel.isShowing.value) {
            adViewModel.onShowingChanged(navTarget, navController)
        }
        LaunchedEffect(browserViewModel.loading.value) {
            browserViewModel.onLoadingChanged(context, downloadHelper)
        }
        // Runs whenever the ad view model's media value changes, handing it the download helper,
        // the media view model and the nav controller.
        LaunchedEffect(adViewModel.media.value) {
            adViewModel.onMediaChanged(context, downloadHelper, mediaViewModel, navController)
        }
    }
}
