/*
 * Hands a timestamp to the download DAO's delete on the app database.
 */
package app.download

import app.media2.AppConfig

internal suspend fun cleanupMedia(timestamp: Long) {
    AppConfig.getDatabase().downloadDao().delete(timestamp)
}
