package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAdFormat;

/**
 * Stand-in for AppLovin MAX (com.applovin, not served here). An interstitial ad (see
 * MaxFullscreenAd for what it does).
 */
public final class MaxInterstitialAd extends MaxFullscreenAd {
    public MaxInterstitialAd(String adUnitId, Activity activity) {
        super(adUnitId, MaxAdFormat.INTERSTITIAL);
    }
}
