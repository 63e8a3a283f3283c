/** The app's own classes under other names used in this package's callers. */
package app.browser

/** The history list item of app.promo.ui: its twin ConditionalActionCoroutine takes the same item as MediaInfo. */
typealias BrowserItem = MediaInfo

/** DownloadRecovery's task model: built with DownloadItem's thirteen constructor arguments and handed to DownloadEntry. */
typealias MediaModel = DownloadItem

/** A download as DownloadListLambda shows it: the DownloadItem a DownloadEntry holds. */
typealias DownloadJob = DownloadItem

/** A format offered for download (DownloadListLambda kind 0): FileFormat. */
typealias MediaFormat = FileFormat

/** A browser tab as the tab list (TabListContent, TabCard) shows it: a BrowserState of BrowserViewModel.tabs. */
typealias TabItem = BrowserState
