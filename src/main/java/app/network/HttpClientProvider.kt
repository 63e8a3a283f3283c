package app.network

import com.rennolix.social.downloader.api.ApiConfig
import com.rennolix.social.downloader.data.bean.DramaData
import com.rennolix.social.downloader.data.bean.DramaDetails
import com.rennolix.social.downloader.data.bean.EpisodeDetails
import com.rennolix.social.downloader.data.bean.EpisodeSubtitle
import com.rennolix.social.downloader.data.bean.MovieInfo
import com.rennolix.social.downloader.data.bean.QueryMovie
import com.rennolix.social.downloader.data.bean.TmdbData
import com.rennolix.social.downloader.extractor.TweeLoad
import com.rennolix.social.downloader.extractor.TwitterMonkey
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The app's shared HTTP client and the Retrofit services built on it: remote config, the movie and
 * drama APIs and the tweet helpers the extractors call.
 */
object HttpClientProvider {
    /**
     * Base URL of the app's own backend (remote config, movie links, tweet helpers). The code names
     * no host for it, so it is this one setting: the system property "downloader.api.baseUrl".
     */
    @JvmField
    val API_BASE_URL: String = System.getProperty("downloader.api.baseUrl", "http://localhost/")
        .let { if (it.endsWith("/")) it else "$it/" }

    private val client: OkHttpClient by lazy { OkHttpClient() }

    private val retrofit: Retrofit by lazy {
        Retrofit.Builder()
            .baseUrl(API_BASE_URL)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    private val configService: ConfigService by lazy { retrofit.create(ConfigService::class.java) }
    private val movieService: MovieService by lazy { retrofit.create(MovieService::class.java) }
    private val tmdbService: TmdbService by lazy { retrofit.create(TmdbService::class.java) }
    private val tweetService: TweetService by lazy { retrofit.create(TweetService::class.java) }

    /** The shared OkHttp client. */
    @JvmStatic
    fun client(): OkHttpClient = client

    /** The remote config service. */
    @JvmStatic
    fun get(): ConfigService = configService

    /** The movie list, drama and episode service. */
    @JvmStatic
    fun getClient(): MovieService = movieService

    /** The TMDB details and search service. */
    @JvmStatic
    fun getApi(): TmdbService = tmdbService

    /** The tweet helper service used by the Twitter extractor's fallbacks. */
    @JvmStatic
    fun monkeyClient(): TweetService = tweetService
}

/** Placeholder TMDB key, as the callers pass it. */
internal const val TMDB_API_KEY = "YOUR_TMDB_API_KEY"

/** The TMDB API, whose image host (image.tmdb.org) and key the movie screens use. */
internal const val TMDB_API = "https://api.themoviedb.org/3/"

/** The kisskh API, the site the episode requests name as Referer. */
internal const val KISSKH_API = "https://kisskh.co/api/"

/** Remote config of the app's backend. */
interface ConfigService {
    @GET("config")
    suspend fun fetchConfig(): ApiConfig
}

/** Movie list (TMDB), drama details, episode sources and subtitles (kisskh), movie links (own backend). */
interface MovieService {
    @GET("${TMDB_API}movie/popular")
    suspend fun getMovies(
        @Query("page") page: Int,
        @Query("language") language: String?,
        @Query("api_key") apiKey: String = TMDB_API_KEY
    ): TmdbData

    @GET("${KISSKH_API}DramaList/Drama/{id}")
    suspend fun getDramaDetails(@Path("id") id: Int): DramaDetails

    @GET("${KISSKH_API}DramaList/Episode/{id}.png")
    suspend fun getEpisodeDetails(@HeaderMap headers: Map<String, String>, @Path("id") id: Int): EpisodeDetails

    @GET("${KISSKH_API}Sub/{id}")
    suspend fun getSubtitles(@Path("id") id: Int): List<EpisodeSubtitle>

    @GET("queryMovie")
    suspend fun queryMovie(@Query("id") id: Int, @Query("imdbId") imdbId: String): QueryMovie

    /** One page of the drama list (DramaData of DramaItem), as the Movies screen's drama row shows it. */
    @GET("${KISSKH_API}DramaList/List")
    suspend fun getDramaList(@Query("page") page: Int, @Query("pageSize") pageSize: Int = 40): DramaData
}

/** TMDB movie details and search. */
interface TmdbService {
    @GET("${TMDB_API}movie/{id}")
    suspend fun getMovieDetails(
        @Path("id") id: Int,
        @Query("language") language: String,
        @Query("api_key") apiKey: String,
        @Query("append_to_response") appendToResponse: String
    ): MovieInfo

    @GET("${TMDB_API}search/movie")
    suspend fun searchMovies(
        @Query("page") page: Int,
        @Query("query") query: String,
        @Query("language") language: String,
        @Query("api_key") apiKey: String,
        @Query("include_adult") includeAdult: Boolean
    ): TmdbData
}

/** Tweet media helpers: media variants of a tweet URL, and a tweet by status id. */
interface TweetService {
    @GET("twitter/monkey")
    suspend fun fetchMonkey(@Query("url") url: String): List<TwitterMonkey>

    @GET("twitter/tweet/{id}")
    suspend fun fetchTweet(@Path("id") statusId: String): TweeLoad
}
