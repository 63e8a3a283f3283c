/*
 * Turns a fetched ApiConfig into the stored preferences message, as a DataStore update step.
 */
package app.download

import com.google.protobuf.Int32Value
import com.rennolix.social.downloader.ApiConfigPreferences
import com.rennolix.social.downloader.api.ApiConfig

/** DataStore transform that stores a fetched ApiConfig as the api_config.pb message, replacing what was stored. */
class ConfigUpdate(private val config: ApiConfig) : suspend (ApiConfigPreferences) -> ApiConfigPreferences {
    /**
     * The current message is ignored and a fresh builder is used, so every field comes only from
     * config and any field not set here falls back to its proto default. tubeClient is wrapped in
     * Int32Value so that a stored 0 can be told apart from an unset value.
     */
    override suspend fun invoke(current: ApiConfigPreferences): ApiConfigPreferences =
        ApiConfigPreferences.newBuilder()
            .setInterShowInterval(config.interShowInterval)
            .setLaunchShowInterRate(config.launchShowInterRate)
            .setSplashLoadingTime(config.splashLoadingTime)
            .setAdReloadingTime(config.adReloadingTime)
            .setBrowseWebShowInterRate(config.browseWebShowInterRate)
            .setDownloadShowInterRate(config.downloadShowInterRate)
            .setNativeAdRefreshTime(config.nativeAdRefreshTime)
            .setIsShowBannerAd(config.isShowBannerAd)
            .setSwitchTabShowInter(config.switchTabShowInter)
            .addAllTwParser(config.twParser)
            .setTubeClient(Int32Value.of(config.tubeClient))
            .setIsShowAdPrivacy(config.isShowAdPrivacy)
            .setAdDoNotSell(config.adDoNotSell)
            .build()
}
