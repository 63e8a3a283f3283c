/*
 * Content of a navigation destination. It reads id and fromList from the back stack entry's
 * arguments and hands them to r81.k together with the movie and ad view models and three callbacks
 * built from the captured state: a MovieListLambda, a FileInfoCallback of kind 1 and p_2 on the
 * controller.
 */
package app.main

import android.content.Context
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.compose.p_2
import app.media.AdViewModel
import app.media.DownloadRecovery
import app.media.MovieViewModel
import app.media.PreferencesViewModel
import app.media.SearchViewModel
import com.google.android.gms.internal.ads.r81
import com.google.android.gms.internal.ads.k
import kotlinx.coroutines.CoroutineScope

class NavDetailComposable(
    private val store: MovieViewModel,
    private val settings: AdViewModel,
    private val context: Context,
    private val navigator: PreferencesViewModel,
    private val controller: NavHostController,
    private val scope: CoroutineScope,
    private val repository: SearchViewModel,
    private val updater: DownloadRecovery,
    private val viewModel: MutableState<Any?>,
) : (AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit {
    override fun invoke(scope2: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer, changed: Int) {
        // With no arguments bundle, id falls back to 0 and fromList to false. Bundle.getInt and
        // getBoolean give the same defaults for a missing key.
        val bundle = entry.arguments
        val id = bundle?.getInt("id") ?: 0
        val fromList = bundle?.getBoolean("fromList") ?: false
        r81.k(
            store,
            settings,
            id,
            fromList,
            MovieListLambda(context, settings, navigator, controller, 0),
            FileInfoCallback(scope, repository, context, settings, updater, viewModel as MutableState<app.browser.FileInfo?>, 1),
            p_2(controller, 12),
            composer,
            72,
        )
    }
}
