package com.applovin.mediation;

/**
 * Stand-in for AppLovin MAX (com.applovin, not served here). The paid-revenue callback.
 */
public interface MaxAdRevenueListener {
    void onAdRevenuePaid(MaxAd ad);
}
