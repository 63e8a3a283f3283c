package app.media

import app.network.HttpClientProvider
import network.ApiClient
import okhttp3.Request
import org.json.JSONArray

/**
 * The subtitles of a movie by its IMDb id (MovieLinkLoader). The tree names no service for them, so
 * they are asked of the app's backend (HttpClientProvider.API_BASE_URL, a setting):
 * `subtitles?imdbId=ID` answers a JSON array of {"language", "url"}.
 */
class SubtitleLoader(private val imdbId: String) {
    class Subtitle(val language: String, val url: String)

    /** Throws on a network failure or a body that is not a JSON array; a non-2xx answer gives none. */
    fun load(): List<Subtitle> {
        val request = Request.Builder().url(HttpClientProvider.API_BASE_URL + "subtitles?imdbId=" + imdbId).build()
        ApiClient.httpClient().newCall(request).execute().use { response ->
            if (!response.isSuccessful) return emptyList()
            val items = JSONArray(response.body!!.string())
            return (0 until items.length()).map { items.getJSONObject(it) }.map { Subtitle(it.getString("language"), it.getString("url")) }
        }
    }
}
