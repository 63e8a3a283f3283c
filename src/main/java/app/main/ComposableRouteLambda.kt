/*
 * Renders a navigation route through an instance selected by kind: kind 0 draws
 * HomeWidgets.showBackButton and any other kind calls r71.g, each given p_2 applied to the
 * NavHostController with 9 or 10.
 */
package app.main

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.compose.p_2
import com.google.android.gms.internal.ads.r71

class ComposableRouteLambda(
    private val navController: NavHostController,
    private val kind: Int,
) {
    @Composable
    fun renderRoute(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        when (kind) {
            0 -> {
                HomeWidgets.showBackButton(p_2(navController, 9))
            }
            else -> {
                r71.g(p_2(navController, 10))
            }
        }
    }

    /**
     * Lets an instance stand where route content taking a scope and back-stack entry is expected;
     * both are passed through, but renderRoute reads neither.
     */
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) = renderRoute(scope, entry)
}
