/*
 * Builds the app's navigation graph by registering each route on a NavGraphBuilder, and implements
 * Function1 so an instance can be passed wherever a graph-builder lambda is expected. Each route
 * creates a content object from the view models, controller, scope and context captured at
 * construction, then calls it at once with the composable scope and the back-stack entry. Several
 * content classes serve more than one route and are told apart by a trailing integer. Routes with
 * path placeholders declare matching navArguments, and callers must navigate with route strings of
 * the same shape.
 */
package app.main

import android.content.Context
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.MutableState
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import app.media.AdViewModel
import app.media.BookmarkViewModel
import app.media.DownloadViewModel
import app.media.MovieViewModel
import app.media.PlayerViewModel
import app.media.PreferencesViewModel
import app.image.NavigationLambda
import kotlinx.coroutines.CoroutineScope
import app.download.list.DownloadItemContent
import app.download.list.DownloadListLambda

class AppNavGraph(
    private val navState: PaddingValues,
    private val enabled: Boolean,
    private val bookmarkState: BookmarkViewModel,
    private val settings: app.media.BrowserViewModel,
    private val navController: NavHostController,
    private val scope: CoroutineScope,
    private val context: Context,
    private val adViewModel: AdViewModel,
    private val downloader: DownloadViewModel,
    private val listState: MutableState<Boolean>,
    private val movieState: MovieViewModel,
    private val playerState: PlayerViewModel
) : Function1<NavGraphBuilder, Unit> {
    override fun invoke(graph: NavGraphBuilder) {
        // The content object is rebuilt each time this destination is composed; only the
        // references captured by the graph persist between compositions.
        graph.composable("Tabs") {
            TabsContent(
                navState, enabled, bookmarkState, settings, navController, scope, context, adViewModel, downloader,
                listState
            )(this, it)
        }
        // Movies and Downloading share DownloadListLambda and differ only in the list source
        // (movieState or downloader) and the number 3 or 4.
        graph.composable("Movies") {
            DownloadListLambda(navState, movieState, navController, 3)(this, it)
        }
        graph.composable("Downloading") {
            DownloadListLambda(navState, downloader, navController, 4)(this, it)
        }
        graph.composable("SearchMovie") {
            androidx.navigation.compose.q_2(movieState, 4, navController)(this, it)
        }
        // Navigating here needs a value in the {id} segment; the declared argument configures how
        // that segment is read into the entry passed as it.
        graph.composable(
            "DramaDetails/{id}",
            listOf(navArgument("id", NavigationLambda.StringArg))
        ) {
            DownloadItemContent(movieState, adViewModel, context, playerState, navController, 1)(this, it)
        }
        // Completed and Search pass the same dependencies in a different order, so the positional
        // types make each call bind to a different NavRouteComposable constructor.
        graph.composable("Completed") {
            NavRouteComposable(navState, bookmarkState, navController, context, adViewModel, playerState)(this, it)
        }
        // Bookmark and Setting differ only in the trailing number, 1 here and 0 for Setting.
        graph.composable("Bookmark") {
            NavScreenComposable(bookmarkState, settings, navController, 1)(this, it)
        }
        graph.composable("Play") {
            MediaItemContent(playerState, navController, context, adViewModel, 0)(this, it)
        }
        graph.composable("EditMedias") {
            androidx.navigation.compose.q_2(bookmarkState, 2, navController)(this, it)
        }
        graph.composable("Search") {
            NavRouteComposable(navState, bookmarkState, context, adViewModel, playerState, navController)(this, it)
        }
        graph.composable("Setting") {
            NavScreenComposable(bookmarkState, settings, navController, 0)(this, it)
        }
        // Tips and Feedback differ only in the number passed to TipsContent, 0 or 1.
        graph.composable("Tips") {
            TipsContent(navController, 0)(this, it)
        }
        graph.composable("Feedback") {
            TipsContent(navController, 1)(this, it)
        }
        graph.composable("Images") {
            androidx.navigation.compose.q_2(playerState, 3, navController)(this, it)
        }
        // Both {id} and {fromList} must be filled when navigating here, and each segment gets its
        // own argument configuration.
        graph.composable(
            "ThemoviedbDetail/{id}/{fromList}",
            listOf(
                navArgument("id", NavigationLambda.IdType),
                navArgument("fromList", NavigationLambda.FromListType)
            )
        ) {
            // This destination takes the widest set of dependencies, including the coroutine
            // scope, the downloader and the shared listState flag.
            DetailContent(
                movieState, adViewModel, context, playerState, navController, scope, bookmarkState, downloader,
                listState
            )(this, it)
        }
    }
}
