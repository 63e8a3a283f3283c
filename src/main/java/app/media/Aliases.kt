/** media3-common classes under the names the app uses. */
package app.media

typealias AudioSettings = androidx.media3.common.AudioAttributes
typealias TagMetadata = androidx.media3.common.Metadata
typealias TrackFormat = androidx.media3.common.Format

/** Readable name the decompiled code uses for Kotlin's Function0. */
typealias NullaryAction = kotlin.Function0<Any?>

/** The home screen's mode under its other name (HomeState.mode). */
typealias ViewMode = HomeMode

/** The home screen's mode as the top bar and its constraints take it (compared with `.Search`). */
typealias SearchMode = HomeMode

/** The home screen's mode as a constraint block takes it (Default shows one layout, others another). */
typealias DisplayMode = HomeMode

/** DownloadItemContent's download source on the DramaDetails route: AppNavGraph hands it the AdViewModel. */
typealias DownloadSource = AdViewModel

/** The file a format sheet offers (DownloadSheetContent): the detected file with its formats. */
typealias StreamVariant = app.browser.FileInfo

/** The list DialogLambda kind 2 removes items from (LoadItemsCoroutine): the downloads' view model. */
typealias ItemRepository = SearchViewModel
