package app.media

import androidx.compose.runtime.MutableState
import app.media2.DownloadStores
import com.rennolix.social.downloader.api.ApiConfig

// Members ConfigApplyJob and ConfigFetcher use on DownloadStores, under the names they use: both
// set the config in use, DownloadStores.defaultApiConfig.

/** The config in use (defaultApiConfig), as ConfigApplyJob sets a fetched one. */
internal var DownloadStores.apiConfig: ApiConfig
    get() = defaultApiConfig
    set(value) {
        defaultApiConfig = value
    }

/** The state behind defaultApiConfig, as ConfigFetcher names it: its value reads and sets defaultApiConfig. */
internal val DownloadStores.defaultApiConfigLazy: MutableState<ApiConfig>
    get() = object : MutableState<ApiConfig> {
        override var value: ApiConfig
            get() = defaultApiConfig
            set(value) {
                defaultApiConfig = value
            }

        override fun component1(): ApiConfig = value

        override fun component2(): (ApiConfig) -> Unit = { value = it }
    }
