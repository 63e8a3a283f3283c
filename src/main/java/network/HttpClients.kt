package network

import app.network.HttpClientProvider
import okhttp3.OkHttpClient

/** The movie view model's access to the shared OkHttp client. */
object HttpClients {
    /** The shared OkHttp client. */
    @JvmStatic
    fun getClient(): OkHttpClient = HttpClientProvider.client()
}
