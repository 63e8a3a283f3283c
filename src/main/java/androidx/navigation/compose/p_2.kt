package androidx.navigation.compose

import androidx.navigation.NavController

/**
 * The app's click lambdas that navigate (an R8 merge the code names androidx.navigation.compose.p_2):
 * `p_2(navController, kind)` is the onClick of a route's button, each kind one destination of
 * AppNavGraph or a step back. The forward kinds follow the screens that take them: the home tab's
 * three buttons (1 to 3: settings, site bookmarks, download tips), the settings screen's entries (7 tips,
 * 8 feedback) and the completed list's top bar (17 search, 18 edit, 19 images). Every other kind is the
 * back button of its screen (5 search, 6 settings, 9 tips, 10 feedback, 12 movie details, 16 drama
 * details, 20 bookmarks).
 */
class p_2(private val navController: NavController, private val kind: Int) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            1 -> navController.navigate("Setting")
            2 -> navController.navigate("Bookmark")
            3, 7 -> navController.navigate("Tips")
            8 -> navController.navigate("Feedback")
            17 -> navController.navigate("Search")
            18 -> navController.navigate("EditMedias")
            19 -> navController.navigate("Images")
            else -> navController.popBackStack()
        }
    }
}
