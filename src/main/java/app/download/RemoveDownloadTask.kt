/*
 * Deletes a single MediaInfo record through the media DAO and leaves any file on disk in place.
 */
package app.download

import app.browser.MediaInfo
import app.media2.AppConfig

internal class RemoveDownloadTask(val repository: MediaFileManager, val entity: MediaInfo) {
    suspend fun remove(): Unit {
        AppConfig.getDatabase().mediaDao().remove(entity)
    }
}
