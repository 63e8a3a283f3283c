package navigation

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraph
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder

// navigation members the code reads under readable names of its own.

/** NavGraph.startDestinationId. */
val NavGraph.startId: Int get() = startDestinationId

/** NavOptionsBuilder.launchSingleTop. */
var NavOptionsBuilder.primaryFlag: Boolean
    get() = launchSingleTop
    set(value) { launchSingleTop = value }

/** NavOptionsBuilder.restoreState. */
var NavOptionsBuilder.secondaryFlag: Boolean
    get() = restoreState
    set(value) { restoreState = value }

/** PopUpToBuilder.saveState. */
var PopUpToBuilder.flag: Boolean
    get() = saveState
    set(value) { saveState = value }

/** NavBackStackEntry.destination. */
val NavBackStackEntry.node get() = destination

/** NavGraph.findNode(resId, searchParents) of earlier navigation releases: this graph's node, else (if asked) a parent's. */
fun NavGraph.findNode(resId: Int, searchParents: Boolean): androidx.navigation.NavDestination? =
    findNode(resId) ?: if (searchParents) parent?.findNode(resId, true) else null
