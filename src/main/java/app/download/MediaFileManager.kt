/*
 * Deletes, renames and records playback of MediaInfo items, branching on Android API level 30.
 * Below 30 the work goes to file-based helpers run on Dispatchers.IO. From 30 up, the code works
 * through the ContentResolver and MediaStore. Database rows then change through mediaInfoDao.
 * Renames and timestamp updates mutate the passed MediaInfo in memory before the row is written.
 */
package app.download

import android.app.Application
import android.content.ContentValues
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import app.browser.MediaInfo
import app.media2.AppConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import l3.x1_2

class MediaFileManager {

    /**
     * Below API 30 the whole list goes to DeleteDownloadsTask. From 30 up, only downloads whose
     * x1_2.m call finishes without SecurityException have their rows removed; any other exception
     * propagates to the caller.
     */
    suspend fun deleteMediaFiles(application: Application, mediaList: List<MediaInfo>) {

        if (Build.VERSION.SDK_INT < 30) {
            withContext(Dispatchers.IO) {

                DeleteDownloadsTask(mediaList, this@MediaFileManager).delete()
            }
            // Returning here keeps old devices out of the ContentResolver path below.
            return
        }

        // For example, three items with two downloads give group[true] of two; the non-download
        // item is never touched on this path.
        val group = mediaList.groupBy { it.isDownload }

        // With no downloads in the list, group[true] is null and nothing is deleted.
        val list = group[true]?.groupBy {
            try {
                val uri = Uri.parse(it.uri)
                x1_2.m(application.contentResolver, uri)
                true
            } catch (e: java.lang.SecurityException) {
                false
            }
        }

        list?.let { groups ->
            groups[true]?.let {
                AppConfig.getDatabase().mediaInfoDao().deleteAll(it)
            }
        }
    }

    /**
     * The new title is set in memory before the rename is attempted, so it stays on the object
     * even if the rename fails.
     */
    suspend fun renameMedia(application: Application, mediaInfo: MediaInfo, newTitle: String) {
        mediaInfo.title = newTitle

        if (Build.VERSION.SDK_INT >= 30) {
            val uri = Uri.parse(mediaInfo.uri)
            val contentResolver = application.contentResolver
            val type = contentResolver.getType(uri)
            // The extension comes from the resolver's MIME type, e.g. "video/mp4" with title
            // "clip" gives "clip.mp4".
            val file =
                "$newTitle." + MimeTypeMap.getSingleton().getExtensionFromMimeType(type)

            val contentValues = ContentValues().apply {
                put(MediaStore.Images.Media.DISPLAY_NAME, file)
            }

            // update returns the number of changed rows. Only a positive count stores the new
            // displayName and persists the record.
            val update = contentResolver.update(uri, contentValues, null, null)
            if (update > 0) {
                mediaInfo.displayName = file

                withContext(Dispatchers.IO) {
                    updateMediaInfo(mediaInfo)
                }

            }

        } else {
            withContext(Dispatchers.IO) {
                // mediaInfo is passed both as the source and as the object to update, so its
                // fields change in place.
                renameMediaJob(mediaInfo, newTitle, mediaInfo, this@MediaFileManager)
            }
        }
    }

    /**
     * A null mediaInfo does nothing. Otherwise lastPlayDate gets the wall clock and
     * lastPlayDuration gets the passed position.
     */
    suspend fun updateMediaTimestamps(mediaInfo: MediaInfo?, currentTime: Long) {
        mediaInfo?.apply {
            lastPlayDate = System.currentTimeMillis()
            lastPlayDuration = currentTime
            withContext(Dispatchers.IO) {
                updateMediaInfo(mediaInfo)
            }
        }
    }

    /**
     * JvmStatic lets Java callers reach the DAO flow without going through Companion.
     */
    companion object {
        /**
         * 观察已下载且未加密的媒体列表（按添加时间倒序）
         * @return 返回媒体列表的Flow
         */
        @JvmStatic
        fun observeDownloadedEncrypted(): Flow<List<MediaInfo>> {
            return AppConfig.getDatabase().mediaInfoDao()
                .observeDownloadedEncrypted()
        }
    }
}
