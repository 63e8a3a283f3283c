package app.media

// View models under the other names the navigation graph uses.
typealias BookmarkViewModel = SearchViewModel
typealias DownloadViewModel = DownloadRecovery
typealias PlayerViewModel = PreferencesViewModel
