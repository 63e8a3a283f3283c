/*
 * Builds a one-item list holding a playable episode. It fetches episode details with a referer
 * header, fixes the video URL and attaches a subtitle file, either one already cached or one
 * downloaded now. It reports completion or an error through the view model's search state, and on
 * failure returns an empty list.
 */
package app.media

import app.browser.MediaInfo
import app.network.HttpClientProvider
import com.rennolix.social.downloader.data.bean.DramaDetails
import com.rennolix.social.downloader.data.bean.Episode
import java.io.File
import java.util.Locale
import kotlin.coroutines.cancellation.CancellationException

suspend fun loadEpisode(
    drama: DramaDetails,
    episode: Episode,
    repository: MovieViewModel
): Any {
    return try {
        val client = HttpClientProvider.getClient()
        // The referer follows the episode page path, and episode numbers are truncated to Int, so
        // episode 3.0 becomes Episode-3.
        val referer = "https://kisskh.co/Drama/" + drama.title +
            "/Episode-" + episode.number.toInt() +
            "?id=" + drama.id + "&ep=" + episode.id + "&page=0&pageSize=100"
        val headers = mapOf("Referer" to referer)
        val details = client.getEpisodeDetails(headers, episode.id)
        val video = details.video
        // A video path without an http scheme gets an https: prefix, and anything starting with
        // http is kept as it is.
        val url = if (!video.startsWith("http")) "https:$video" else video
        val item = MediaInfo(episode.id.toLong(), url, drama.title + " - " + episode.number.toInt(), drama.thumbnail, 1, 31457010)
        val dir = repository.getApplication<android.app.Application>().filesDir.path + "/Subtitles/" + episode.id
        val file = "$dir/${episode.number}.srt"
        // A subtitle already saved for this episode is reused without a network call.
        if (File(file).exists()) {
            item.subtitlePath = file
        } else {
            val cli = HttpClientProvider.getClient()
            val subs = cli.getSubtitles(episode.id)
            if (!subs.isEmpty()) {
                val folder = File(dir)
                if (!folder.exists()) folder.mkdirs()
                // Prefer a subtitle in the device language, else take the first one
                val lang = Locale.getDefault().language
                val match = subs.firstOrNull { it.land == lang }
                val sub = match ?: subs.first()
                if (repository.downloadSubtitle(sub, file)) {
                    item.subtitlePath = file
                }
            }
        }
        repository.searchState.value = CompletionSignal.INSTANCE
        listOf(item)
    } catch (e: Throwable) {
        // Cancellation is rethrown so the coroutine actually stops, and every other failure
        // becomes an error state.
        if (e is CancellationException) throw e
        repository.searchState.value = ErrorState(e.message ?: "")
        emptyList<Any>()
    }
}
