package q6

import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.NavType

// navigation members under their R8 names.

/** NavController.navigate(route) { builder }. */
@Suppress("UNCHECKED_CAST")
fun NavController.l(route: String, builder: Function1<*, *>) = navigate(route, builder as NavOptionsBuilder.() -> Unit)

/** NavDestination.route. */
val NavDestination.h: String? get() = route

/** NavType constants: b = StringType, h = BoolType. */
object n0_2 {
    @JvmField val b: NavType<String?> = NavType.StringType
    @JvmField val h: NavType<Boolean> = NavType.BoolType
}
