package app.download

import com.arialyy.aria.core.processor.IVodTsUrlConverter
import java.net.URI

/**
 * Aria's segment-URL conversion for Dailymotion playlists (DownloadRecovery turns Aria's default
 * conversion off for them): each segment URL of the playlist is resolved against the playlist's URL.
 */
class VodTsUrlConverter : IVodTsUrlConverter {
    override fun convert(m3u8Url: String, tsUrls: List<String>): List<String> {
        val base = URI(m3u8Url)
        return tsUrls.map { base.resolve(it.trim()).toString() }
    }
}
