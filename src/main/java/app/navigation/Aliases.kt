/** AndroidX Navigation classes under the names the app's lambdas use. */
package app.navigation

typealias BackStackEntry = androidx.navigation.NavBackStackEntry
typealias NavBackStackEntry = androidx.navigation.NavBackStackEntry
typealias NavController = androidx.navigation.NavController
