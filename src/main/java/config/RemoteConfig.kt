package config

import com.rennolix.social.downloader.api.ApiConfig

/** The remote configuration the app runs with (DownloadStores.defaultApiConfig). */
object RemoteConfig {
    @JvmStatic
    fun get(): ApiConfig = app.media2.DownloadStores.defaultApiConfig
}
