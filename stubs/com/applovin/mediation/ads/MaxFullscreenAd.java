package com.applovin.mediation.ads;

import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

/**
 * Stand-in for AppLovin MAX (com.applovin, not served here). The shared part of the full-screen
 * ads: loading succeeds at once with a blank ad; showing reports displayed, the zero revenue, for a
 * rewarded ad the reward, then hidden, through the listeners set, so every flow that waits for the
 * ad goes on. As with the real SDK, the callbacks come later on the main thread, after the calling
 * code has run.
 */
public abstract class MaxFullscreenAd {
    private final MaxAd ad;
    private MaxAdListener listener;
    private MaxAdRevenueListener revenueListener;
    private boolean ready;

    MaxFullscreenAd(String adUnitId, MaxAdFormat format) {
        this.ad = new MaxAd(adUnitId, format);
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener listener) {
        this.revenueListener = listener;
    }

    public boolean isReady() {
        return ready;
    }

    public void loadAd() {
        ready = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onAdLoaded(ad);
            }
        });
    }

    public void showAd() {
        ready = false;
        new Handler(Looper.getMainLooper()).post(this::reportShown);
    }

    private void reportShown() {
        if (listener != null) {
            listener.onAdDisplayed(ad);
        }
        if (revenueListener != null) {
            revenueListener.onAdRevenuePaid(ad);
        }
        if (listener instanceof MaxRewardedAdListener && ad.getFormat() == MaxAdFormat.REWARDED) {
            ((MaxRewardedAdListener) listener).onUserRewarded(ad, new MaxReward());
        }
        if (listener != null) {
            listener.onAdHidden(ad);
        }
    }
}
