package app.main

/**
 * A bottom-bar destination (HomeTab, MoviesTab, DownloadingTab, CompletedTab): its label string,
 * its icon when not selected and when selected, and the navigation route it opens.
 */
abstract class Tab(
    val labelRes: Int,
    val iconRes: Int,
    val selectedIconRes: Int,
    val route: String
)
