package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAdFormat;

/**
 * Stand-in for AppLovin MAX (com.applovin, not served here). An app-open ad (see MaxFullscreenAd
 * for what it does).
 */
public final class MaxAppOpenAd extends MaxFullscreenAd {
    public MaxAppOpenAd(String adUnitId, Activity activity) {
        super(adUnitId, MaxAdFormat.APP_OPEN);
    }
}
