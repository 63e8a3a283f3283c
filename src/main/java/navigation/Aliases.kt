/*
 * Gives androidx.navigation types extra names. Several aliases share one target, so those names
 * are the same type.
 */
package navigation

/** navigation.* names of real androidx.navigation types. */
typealias AnimSpec = androidx.navigation.AnimBuilder
/**
 * BackStackEntry, NavBackStackEntry and StackEntry all name NavBackStackEntry and can be mixed
 * freely.
 */
typealias BackStackEntry = androidx.navigation.NavBackStackEntry
typealias NavBackStackEntry = androidx.navigation.NavBackStackEntry
typealias NavDestination = androidx.navigation.NavDestination
typealias NavGroup = androidx.navigation.NavGraph
typealias NavHostController = androidx.navigation.NavHostController
typealias NavNode = androidx.navigation.NavDestination
typealias NavOptionsSpec = androidx.navigation.NavOptionsBuilder
typealias NavigationController = androidx.navigation.NavController
typealias PopUpSpec = androidx.navigation.PopUpToBuilder
typealias StackEntry = androidx.navigation.NavBackStackEntry
