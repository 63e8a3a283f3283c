package app.download.list

import app.browser.DownloadEntry
import app.browser.DownloadInfo
import app.browser.DownloadItem
import app.browser.FileFormat

/* Members of the download models under the names this package's list rows read. */

/** FileFormat.formatId. */
val FileFormat.id: String get() = formatId

/** FileFormat.ext. */
val FileFormat.extension: String get() = ext

/** FileFormat.resolution, the text a format is shown by (e.g. "720P"). */
val FileFormat.label: String get() = resolution

/** FileFormat.fileSize in bytes. */
val FileFormat.size: Long get() = fileSize

/** FileFormat.type (2: audio). */
val FileFormat.mediaType: Int get() = type

/** DownloadEntry.item. */
val DownloadEntry.job: DownloadItem get() = item

/** DownloadItem.thumbnailUrl. */
val DownloadItem.thumbnail: String get() = thumbnailUrl

/** DownloadItem.url, the media the download fetches. */
val DownloadItem.source: String get() = url

/** DownloadInfo.state. */
val DownloadInfo.status: Int get() = state

/** DownloadInfo.percent. */
val DownloadInfo.progress: Int get() = percent

/** DownloadInfo.speedString, the text shown when the status has none of its own. */
val DownloadInfo.message: String get() = speedString

/** DownloadInfo.fileSize. */
val DownloadInfo.totalSize: Long get() = fileSize

/** DownloadInfo.currentProgress, the bytes downloaded so far. */
val DownloadInfo.downloadedSize: Long get() = currentProgress
