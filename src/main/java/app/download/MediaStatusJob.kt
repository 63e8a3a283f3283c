/*
 * Saves a DownloadItem's changed state through the download DAO's update.
 */
package app.download

import app.browser.DownloadItem
import app.media2.AppConfig

internal suspend fun updateMediaStatus(downloadItem: DownloadItem) {
    AppConfig.getDatabase().downloadDao().update(downloadItem)
}
