package q6

import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavOptionsBuilder

// navigation members under their R8 names.

/** NavController.navigate(route) { builder }. */
@Suppress("UNCHECKED_CAST")
fun NavController.l(route: String, builder: Function1<*, *>) = navigate(route, builder as NavOptionsBuilder.() -> Unit)

/** NavDestination.route. */
val NavDestination.h: String? get() = route
