/*
 * Writes a changed MediaInfo back through the media info DAO's update.
 */
package app.download

import app.browser.MediaInfo
import app.media2.AppConfig

internal suspend fun updateMediaInfo(mediaInfo: MediaInfo) {
    AppConfig.getDatabase().mediaInfoDao().update(mediaInfo)
}
