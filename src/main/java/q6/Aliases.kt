package q6

/** R8 names (package q6 = androidx.navigation) of real navigation types. */
typealias c0_2 = androidx.navigation.NavHostController
typealias k_2 = androidx.navigation.NavBackStackEntry
typealias x_2 = androidx.navigation.NavDestination
