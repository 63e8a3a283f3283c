/*
 * Raises the loading flag for the configured reload time, then shows the rewarded ad if it is
 * ready, else an interstitial, else calls the fallback.
 */
package app.media

import android.app.Activity
import app.media2.AnalyticsHolder
import app.media2.DownloadStores
import com.applovin.mediation.ads.MaxRewardedAd
import kotlinx.coroutines.delay

internal class RewardedAdReloader(
    private val owner: AdViewModel,
    private val rewardedAd: MaxRewardedAd,
    private val activity: Activity,
    private val onFallback: NullaryAction?
) {
    suspend fun reload() {
        owner.loading.value = true
        // adReloadingTime counts seconds, so a value of 3 gives a 3000 ms delay.
        delay(DownloadStores.defaultApiConfig.adReloadingTime * 1000L)
        owner.loading.value = false
        if (rewardedAd.isReady) {
            rewardedAd.showAd()
        } else {
            if (owner.interstitialAd?.isReady == true) {
                // The no-fill event is tracked only when analytics exists and an interstitial is
                // about to replace the reward.
                AnalyticsHolder.analytics?.let {
                    try {
                        it.track("no_fill_reward_video")
                    } catch (e: Exception) {
                        // analytics failures are ignored
                    }
                }
                owner.showInterstitialAd(this.activity, true, onFallback)
            } else {
                // With neither ad ready, the fallback runs directly if one was given.
                onFallback?.invoke()
            }
        }
    }
}
