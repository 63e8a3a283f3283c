package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAdFormat;

/**
 * Stand-in for AppLovin MAX (com.applovin, not served here). A rewarded ad (see MaxFullscreenAd for
 * what it does).
 */
public final class MaxRewardedAd extends MaxFullscreenAd {
    public MaxRewardedAd(String adUnitId, Activity activity) {
        super(adUnitId, MaxAdFormat.REWARDED);
    }
}
