/** The app's view models under the names DownloadListLambda uses (AppNavGraph's Movies and Downloading routes hand them over). */
package app.viewmodel

/** The Movies screen's view model: AppNavGraph's movieState. */
typealias NavigationViewModel = app.media.MovieViewModel

/** The Downloading screen's view model: AppNavGraph's downloader. */
typealias ContentViewModel = app.media.DownloadRecovery
