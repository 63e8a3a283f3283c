package app.browser

/** An entry of a menu list (DownloadListLambda kind 1): its icon and its label. */
data class MenuItem(val icon: Int, val label: String)
