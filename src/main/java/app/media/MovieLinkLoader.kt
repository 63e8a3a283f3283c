/*
 * Builds one playable VideoLink for a movie by querying the API while a subtitle list loads
 * concurrently, then resolving the final video URL either directly or through a second HTTP
 * request. load wraps fetchLinks and reports completion or failure through the view model's
 * searchState.
 */
package app.media

import com.rennolix.social.downloader.data.bean.EpisodeDetails
import com.rennolix.social.downloader.data.bean.MovieInfo
import java.util.Locale
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import model.VideoLink
import network.ApiClient
import okhttp3.Request

class MovieLinkLoader(
    private val movieInfo: MovieInfo,
    private val viewModel: MovieViewModel,
) {
    /**
     * Throws only on cancellation: any other failure posts ErrorState with its message, or "" if
     * there is none, and returns an empty list. CompletionSignal is posted even when the list is
     * empty.
     */
    suspend fun load(scope: CoroutineScope): List<VideoLink> {
        return try {
            val links = fetchLinks(scope)
            viewModel.searchState.post(CompletionSignal.INSTANCE)
            links
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            viewModel.searchState.post(ErrorState(e.message ?: ""))
            emptyList()
        }
    }

    private suspend fun fetchLinks(scope: CoroutineScope): List<VideoLink> {
        val imdbId = movieInfo.imdbId
        // With no IMDb id, no request is made and an empty list is returned, which load still
        // reports as completion.
        if (imdbId.isNullOrEmpty()) return emptyList()

        val posterUrl = "https://image.tmdb.org/t/p/w500" + movieInfo.posterPath
        val title = movieInfo.title

        // Subtitle loading starts before the movie query so both run at once, and it is awaited
        // only after the query returns.
        val subtitleJob = scope.async { SubtitleLoader(imdbId).load() }

        val dbMovie = VideoLink(
            time = System.currentTimeMillis(),
            title = title,
            posterUrl = posterUrl,
        )

        val queryResult = ApiClient.service().queryMovie(movieInfo.id, imdbId)
        val queryData = queryResult.data
        dbMovie.referer = queryData.referer

        val subtitles = subtitleJob.await()
        if (subtitles.isNotEmpty()) {
            // Prefer a subtitle in the device language, falling back to English
            var selected = subtitles.firstOrNull { it.language == "English" }
            val systemLanguage = Locale.getDefault().language
            // Pairs are matched on their first item against the locale code, and their second item
            // against subtitle language names. For example, a locale of "fr" with a pair ("fr",
            // "French") selects a "French" subtitle over English.
            val matchedLanguages = (viewModel.languages as List<Pair<String, String>>).filter { it.first == systemLanguage }
            if (matchedLanguages.isNotEmpty()) {
                val match = subtitles.firstOrNull { sub -> matchedLanguages.any { lang -> lang.second == sub.language } }
                if (match != null) {
                    selected = match
                }
            }
            if (selected != null) {
                dbMovie.subtitleUrl = selected.url
                // Keeps only the first space-separated word, so "Portuguese Brazil" is stored as
                // "Portuguese".
                dbMovie.subtitleLanguage = selected.language.split(" ").firstOrNull() ?: selected.language
            }
        }

        // 2 for direct MP4 files, 1 otherwise
        dbMovie.mediaType = if (queryData.videoUrl.endsWith(".mp4")) 2 else 1

        // Code 1000 with a source other than kisskh uses the returned URL as is, and every other
        // case fetches it as episode JSON.
        if (queryResult.code == 1000 && queryData.source != "kisskh") {
            dbMovie.url = queryData.videoUrl
            return listOf(dbMovie)
        }

        val request = Request.Builder()
            .header("Referer", dbMovie.referer)
            .url(queryData.videoUrl)
            .build()
        val response = ApiClient.httpClient().newCall(request).execute()
        if (response.isSuccessful) {
            val responseBody = response.body!!.string()
            val episodeDetails = viewModel.repository.fromJson(EpisodeDetails::class.java, responseBody)
            // A value starting with // gets https: prepended.
            val videoUrl = episodeDetails.video.let { url ->
                if (url.startsWith("http")) url else "https:$url"
            }
            dbMovie.url = videoUrl
            return listOf(dbMovie)
        }

        // An unsuccessful response is closed and yields an empty list, which load reports as
        // completion rather than as an error.
        response.close()
        return emptyList()
    }
}
