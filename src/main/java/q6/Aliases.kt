/** AndroidX Navigation classes under the names R8 gave them (package q6). */
package q6

typealias c0_2 = androidx.navigation.NavHostController
typealias k_2 = androidx.navigation.NavBackStackEntry
typealias x_2 = androidx.navigation.NavDestination
