package network

import app.network.HttpClientProvider
import app.network.MovieService
import okhttp3.OkHttpClient

/** The movie-detail screens' access to the shared HTTP client and the movie service. */
object ApiClient {
    /** The movie, drama and movie-link service. */
    @JvmStatic
    fun service(): MovieService = HttpClientProvider.getClient()

    /** The shared OkHttp client. */
    @JvmStatic
    fun httpClient(): OkHttpClient = HttpClientProvider.client()
}
