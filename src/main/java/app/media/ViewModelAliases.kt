/**
 * The app's view models under the other names AppNavGraph and the tab screens use. Apart from
 * Aliases.kt.
 */
package app.media

/** AppNavGraph's bookmarkState: it is passed where SearchViewModel is taken (NavScreenComposable, ScreenContentLambda). */
typealias BookmarkViewModel = SearchViewModel

/** AppNavGraph's playerState: it is passed where PreferencesViewModel is taken (NavRouteComposable, DownloadItemContent). */
typealias PlayerViewModel = PreferencesViewModel

/** AppNavGraph's and the tab screens' downloader: passed where DownloadRecovery is taken (ScreenContentLambda). */
typealias DownloadViewModel = DownloadRecovery

/** The tab list's format sheet (TabListContent, startDownload): the SearchViewModel handleFileFormats takes. */
typealias DownloadHelper = SearchViewModel

/** The tab list's format sheet (TabListContent, startDownload): the AdViewModel handleFileFormats takes (its interstitial). */
typealias DownloadOptions = AdViewModel
