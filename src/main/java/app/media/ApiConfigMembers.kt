package app.media

import android.content.Context
import androidx.compose.runtime.MutableState
import app.download.ClickKeys
import app.download.apiConfigDataStore
import app.media2.DownloadStores
import com.rennolix.social.downloader.api.ApiConfig
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

// Members ConfigApplyJob and ConfigFetcher use, under the names they use: both set the config in
// use, DownloadStores.defaultApiConfig; ConfigFetcher reads the stored one through the settings store.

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

/**
 * The API config stored in api_config.pb, read through the settings store (ClickKeys, what
 * SearchViewModel's settingsLazy holds); null while none is stored (no splash loading time set). An
 * unset tube client reads as 1; values the message doesn't hold keep ApiConfig's defaults.
 */
fun ClickKeys.apiConfig(context: Context): Flow<ApiConfig?> = context.apiConfigDataStore.data.map { stored ->
    if (stored.getSplashLoadingTime() > 0) {
        ApiConfig(
            stored.getInterShowInterval(), stored.getLaunchShowInterRate(), stored.getSplashLoadingTime(),
            stored.getAdReloadingTime(), stored.getBrowseWebShowInterRate(), stored.getDownloadShowInterRate(),
            stored.getNativeAdRefreshTime(), stored.getIsShowBannerAd(), stored.getSwitchTabShowInter(),
            stored.getTwParserList(), if (stored.hasTubeClient()) stored.getTubeClient().getValue() else 1,
            isShowAdPrivacy = stored.getIsShowAdPrivacy(),
            adDoNotSell = stored.getAdDoNotSell(),
        )
    } else {
        null
    }
}
