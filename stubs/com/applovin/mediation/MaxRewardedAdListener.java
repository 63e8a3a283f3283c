package com.applovin.mediation;

/**
 * Stand-in for AppLovin MAX (com.applovin, not served here). The rewarded ad callbacks.
 */
public interface MaxRewardedAdListener extends MaxAdListener {
    void onUserRewarded(MaxAd ad, MaxReward reward);

    void onRewardedVideoStarted(MaxAd ad);

    void onRewardedVideoCompleted(MaxAd ad);
}
