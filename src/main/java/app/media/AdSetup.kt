package app.media

import android.app.Activity
import com.applovin.mediation.ads.MaxInterstitialAd
import com.applovin.mediation.ads.MaxRewardedAd

/**
 * Creates the full-screen ads AdViewModel shows (its interstitialAd and rewardedAd), with the view
 * model as their listener and revenue listener, under the unit ids its load-failure retry tells
 * apart, and loads each once; later loads come from AdViewModel itself (after a hide, a failed
 * display, or the retry backoff). Ads made earlier for this view model are kept.
 */
fun AdViewModel.createAds(activity: Activity) {
    if (interstitialAd == null) {
        interstitialAd = MaxInterstitialAd("YOUR_INTERSTITIAL_AD_UNIT_ID", activity).also {
            it.setListener(this)
            it.setRevenueListener(this)
            it.loadAd()
        }
    }
    if (rewardedAd == null) {
        rewardedAd = MaxRewardedAd("YOUR_REWARDED_AD_UNIT_ID", activity).also {
            it.setListener(this)
            it.setRevenueListener(this)
            it.loadAd()
        }
    }
}
