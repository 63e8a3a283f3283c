package app.media

/**
 * What the home screen shows (HomeState.mode / initialMode): the start page, the search page or the
 * web page. The order matters: TabSwitchCoroutine branches on the ordinal (0 Default, 1 Search).
 */
enum class HomeMode {
    Default,
    Search,
    Web
}
