package screens

import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder

/**
 * Navigation options of a tab switch: pop up to the graph's start destination saving its state,
 * launch single-top and restore the tab's saved state. The kind is the call site's lambda id.
 */
class TabNavOptions(private val navController: NavHostController, private val kind: Int) : (NavOptionsBuilder) -> Unit {
    override fun invoke(options: NavOptionsBuilder) {
        options.popUpTo(navController.graph.findStartDestination().id) { saveState = true }
        options.launchSingleTop = true
        options.restoreState = true
    }
}
