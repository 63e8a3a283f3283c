/** AndroidX Navigation classes under the names the app's lambdas use. */
package navigation

typealias AnimSpec = androidx.navigation.AnimBuilder
typealias BackStackEntry = androidx.navigation.NavBackStackEntry
typealias NavBackStackEntry = androidx.navigation.NavBackStackEntry
typealias NavDestination = androidx.navigation.NavDestination
typealias NavGroup = androidx.navigation.NavGraph
typealias NavHostController = androidx.navigation.NavHostController
typealias NavigationController = androidx.navigation.NavController
typealias NavNode = androidx.navigation.NavDestination
typealias NavOptionsSpec = androidx.navigation.NavOptionsBuilder
typealias PopUpSpec = androidx.navigation.PopUpToBuilder
typealias StackEntry = androidx.navigation.NavBackStackEntry
