package app.download

import android.content.Context
import com.rennolix.social.downloader.api.ApiConfig
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The settings repository the view models hold lazily (SearchViewModel.settingsLazy): reads the API
 * config stored in api_config.pb.
 */
class DownloadStore {
    /**
     * The stored config; null while none is stored (no splash loading time set). An unset tube
     * client reads as 1; values the message doesn't hold keep ApiConfig's defaults.
     */
    fun apiConfig(context: Context): Flow<ApiConfig?> = context.apiConfigDataStore.data.map { stored ->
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
}
