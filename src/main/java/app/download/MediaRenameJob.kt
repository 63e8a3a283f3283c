/*
 * Renames a media file on disk to the new title and keeps its extension, then stores the new name
 * and path.
 */
package app.download

import app.browser.MediaInfo
import app.media2.AppConfig
import java.io.File

internal suspend fun renameMediaJob(
    mediaInfo: MediaInfo,
    newTitle: String,
    renamedInfo: MediaInfo,
    mediaFileManager: MediaFileManager
) {
    val file = File(mediaInfo.path)
    if (!file.exists()) return

    if (!file.isFile) return

    val name = file.name
    // "clip.mp4" gives "mp4". A name with no dot, such as "clip", returns the whole name.
    val extension = name.substringAfterLast(".", name)

    val newFile = file.parent?.let { File(it, "$newTitle.$extension") } ?: return
    val newName = "$newTitle.$extension"

    // If the rename fails, the record is left unchanged.
    if (!file.renameTo(newFile)) return

    renamedInfo.displayName = newName
    renamedInfo.path = newFile.path

    // The caller passes the same object as renamedInfo, so this saves the new fields.
    AppConfig.getDatabase().mediaInfoDao().update(mediaInfo)
}
