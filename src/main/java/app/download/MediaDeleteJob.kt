package app.download

import app.browser.MediaInfo
import app.media2.AppConfig
import java.io.File

/**
 * MediaFileManager.deleteMediaFiles before API 30, where the app may delete shared files directly:
 * deletes each downloaded item's file, then the rows of those whose file is gone. Items whose
 * isDownload is false are left untouched, as from API 30. This does not switch dispatchers.
 */
internal suspend fun deleteMediaFilesLegacy(mediaList: List<MediaInfo>, mediaFileManager: MediaFileManager) {
    val deleted = mediaList.filter { it.isDownload }.filter { media ->
        val file = media.path?.let { File(it) }
        file == null || !file.exists() || file.delete()
    }
    if (deleted.isNotEmpty()) {
        AppConfig.getDatabase().mediaInfoDao().deleteAll(deleted)
    }
}
