/*
 * Turns a downloaded media file into an audio-only file with the Media3 Transformer. The audio
 * MIME type comes from the entry's codecs string, the file path becomes a MediaItem with video
 * removed, and output goes to filesDir as "<item id>.mp3". Completion reaches
 * AudioExtractListener, which gets a DownloadRecord linking the owner, the entry and the output
 * file.
 */
package app.media

import android.net.Uri
import androidx.media3.common.MediaItem
import androidx.media3.common.MimeTypes
import androidx.media3.transformer.EditedMediaItem
import androidx.media3.transformer.Transformer
import app.browser.DownloadEntry
import com.arialyy.aria.core.download.DownloadEntity
import java.io.File

class AudioExtractJob(
    private val owner: DownloadRecovery,
    private val request: DownloadEntry,
    private val download: DownloadEntity,
) {
    suspend fun run() {
        val filePath = download.getFilePath()
        val boolResult = request.getInfo()
        val str = boolResult.codecs
        val mimeType = MimeTypes.getAudioMediaMimeType(str)
        // When the codecs string maps to no known audio type, nothing is exported and no listener
        // is attached.
        if (mimeType == null) { return }
        val parsed = Uri.parse(filePath)
        val builder = MediaItem.Builder()
        builder.setUri(parsed)
        val result = builder.build()
        // Keep only the audio track of the downloaded file
        val notResult = EditedMediaItem.Builder(result).setRemoveVideo(true).build()
        val resolved = File(owner.context.filesDir, "${request.item.id}.mp3")
        val notResult2 = owner.context.applicationContext
        val transformer = Transformer.Builder(notResult2)
            .setAudioMimeType(mimeType)
            .addListener(AudioExtractListener(DownloadRecord(owner, request, resolved)))
            .build()
        // start returns at once; the export runs in the background and its outcome arrives through
        // the listener.
        transformer.start(notResult, resolved.path)
    }
}
