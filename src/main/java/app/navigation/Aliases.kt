package app.navigation

/** app.navigation.* names of real androidx.navigation types. */
typealias BackStackEntry = androidx.navigation.NavBackStackEntry
typealias NavBackStackEntry = androidx.navigation.NavBackStackEntry
typealias NavController = androidx.navigation.NavController
