/*
 * Supplies route content for two browser destinations. Mode 0 renders BrowserScreen with three p_2
 * values built from navCon, and any other mode renders BrowserSubScreen with one.
 */
package app.main

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.compose.p_2
import app.media.BrowserViewModel
import app.media.SearchViewModel

class NavScreenComposable(
    private val launcher: SearchViewModel,
    private val browser: BrowserViewModel,
    private val navCon: NavController,
    private val mode: Int
) {

    @Composable
    fun buildRoute(scope: AnimatedContentScope, entry: NavBackStackEntry) = when (mode) {
        0 -> NavHostScreenUtils.BrowserScreen(
            launcher,
            browser,
            p_2(navCon, 6),
            p_2(navCon, 7),
            p_2(navCon, 8)
        )
        else -> NavHostScreenUtils.BrowserSubScreen(launcher, browser, p_2(navCon, 20))
    }

}
