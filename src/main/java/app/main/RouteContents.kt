package app.main

import android.content.Context
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.download.list.DownloadItemContent
import app.image.NavigationLambda
import app.media.AdViewModel
import app.media.BrowserViewModel
import app.media.DownloadRecovery
import app.media.MovieViewModel
import app.media.PreferencesViewModel
import app.media.SearchViewModel
import kotlinx.coroutines.CoroutineScope

// The route bodies AppNavGraph names, handing on to the tree's classes that hold them.

/** Body of the "Tips" and "Feedback" routes. */
typealias TipsContent = ComposableRouteLambda

/** Body of the "Tabs" route: ScreenContentLambda with the same arguments. */
@Suppress("UNCHECKED_CAST")
class TabsContent(
    private val padding: PaddingValues,
    private val enabled: Boolean,
    private val searchViewModel: SearchViewModel,
    private val browserViewModel: BrowserViewModel,
    private val navController: NavHostController,
    private val scope: CoroutineScope,
    private val context: Context,
    private val adViewModel: AdViewModel,
    private val downloads: DownloadRecovery,
    private val listState: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke(animatedScope: AnimatedContentScope, entry: NavBackStackEntry) {
        // Browsing's interstitial: each pendingTab flip (a navigation that won the
        // browseWebShowInterRate roll) runs ShowPanelCoroutine, which asks the AdViewModel for one.
        val pending = browserViewModel.tabs.pendingTab.value
        androidx.compose.runtime.LaunchedEffect(pending) {
            ShowPanelCoroutine(browserViewModel.tabs, context, adViewModel, null).invoke(this, null)
        }
        ScreenContentLambda(
            padding, enabled, searchViewModel, browserViewModel, navController, scope, context, adViewModel, downloads,
            listState as MutableState<Any?>
        )(animatedScope, entry)
    }
}

/** Body of the "ThemoviedbDetail/{id}/{fromList}" route: NavDetailComposable with the same arguments. */
@Suppress("UNCHECKED_CAST")
class DetailContent(
    private val movieViewModel: MovieViewModel,
    private val adViewModel: AdViewModel,
    private val context: Context,
    private val preferences: PreferencesViewModel,
    private val navController: NavHostController,
    private val scope: CoroutineScope,
    private val searchViewModel: SearchViewModel,
    private val downloads: DownloadRecovery,
    private val listState: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke(animatedScope: AnimatedContentScope, entry: NavBackStackEntry) =
        NavDetailComposable(
            movieViewModel, adViewModel, context, preferences, navController, scope, searchViewModel, downloads,
            listState as MutableState<Any?>
        )(animatedScope, entry, currentComposer, 0)
}

/** Route bodies called as (scope, entry), as AppNavGraph calls every route body. */
@Composable
operator fun NavRouteComposable.invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) = buildRoute(scope, entry)

@Composable
operator fun NavScreenComposable.invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) = buildRoute(scope, entry)

@Composable
operator fun DownloadItemContent.invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
    invoke(scope, entry, currentComposer, 0)
}

/** Argument types of the detail routes (NavigationLambda kinds 18 to 20). */
val NavigationLambda.Companion.StringArg: NavArgumentBuilder.() -> Unit
    get() = { argumentTypeFirst(this) }

val NavigationLambda.Companion.IdType: NavArgumentBuilder.() -> Unit
    get() = { argumentTypeThird(this) }

val NavigationLambda.Companion.FromListType: NavArgumentBuilder.() -> Unit
    get() = { argumentTypeSecond(this) }
