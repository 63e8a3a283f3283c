/*
 * Deletes the file on disk for each given MediaInfo that has a path and an existing file, then
 * removes all of the given records from the media table in one call.
 */
package app.download

import android.text.TextUtils
import app.browser.MediaInfo
import app.media2.AppConfig
import java.io.File

internal class DeleteDownloadsTask(val entities: List<MediaInfo>, val owner: MediaFileManager) {
    suspend fun delete(): Unit {
        // Remove the local files first, then drop the records.
        for (entity in entities) {
            val path = entity.path

            // TextUtils.isEmpty is true for both null and "", so the !! on the next line cannot
            // throw.
            if (TextUtils.isEmpty(path)) {
                continue
            }
            val file = File(path!!)
            if (!file.exists()) {
                continue
            }
            file.delete()
        }
        AppConfig.getDatabase().mediaDao().deleteAll(entities)
    }
}
