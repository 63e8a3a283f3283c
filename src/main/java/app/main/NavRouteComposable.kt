/*
 * Builds the content for one of two navigation destinations, SearchScreen or CompletedScreen, from
 * the captured view models and NavController. The private mode is set by which public constructor
 * is used. Both constructors take the same values and differ only in parameter order: navCon last
 * gives mode 0, and navCon third gives mode 1.
 */
package app.main

import android.content.Context
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.compose.p_2
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import app.media.AdViewModel
import app.media.PreferencesViewModel
import app.media.SearchViewModel
import app.ui2.v0_2

class NavRouteComposable private constructor(
    private val padding: v0_2,
    private val launcher: SearchViewModel,
    private val context: Context,
    private val appState: AdViewModel,
    private val config: PreferencesViewModel,
    private val navCon: NavController,
    private val mode: Int
) {

    constructor(
        padding: v0_2,
        launcher: SearchViewModel,
        context: Context,
        appState: AdViewModel,
        config: PreferencesViewModel,
        navCon: NavController
    ) : this(padding, launcher, context, appState, config, navCon, 0)

    constructor(
        padding: v0_2,
        launcher: SearchViewModel,
        navCon: NavController,
        context: Context,
        appState: AdViewModel,
        config: PreferencesViewModel
    ) : this(padding, launcher, context, appState, config, navCon, 1)

    @Composable
    fun buildRoute(scope: AnimatedContentScope, entry: NavBackStackEntry) = when (mode) {
        // Each screen gets a ListItemCallback with the matching mode, so a tap opens the item
        // through the search path or the completed path.
        0 -> CollectionUtils.SearchScreen(padding, launcher,
            ListItemCallback(context, appState, config, navCon, 0),
            p_2(navCon, 5))
        else -> CompletedScreen(padding, launcher,
            p_2(navCon, 17),
            p_2(navCon, 18),
            p_2(navCon, 19),
            ListItemCallback(context, appState, config, navCon, 1))
    }

}
