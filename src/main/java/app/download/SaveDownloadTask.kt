package app.download

import app.browser.MediaInfo
import app.media2.AppConfig

internal class SaveDownloadTask(val entity: MediaInfo) {
    /**
     * Persists the entity through the media DAO. Files on disk are not touched.
     */
    suspend fun save(): Unit {
        AppConfig.getDatabase().mediaDao().save(entity)
    }
}
