package app.media

internal class AdLoader(
    private val owner: AdViewModel,
    private val adType: Int
) : NullaryAction {
    override fun invoke() {
        // 0 reloads the interstitial ad, any other value the rewarded ad
        when (adType) {
            // A null ad is skipped and nothing loads.
            0 -> owner.interstitialAd?.loadAd()
            else -> owner.rewardedAd?.loadAd()
        }
    }
}
