package com.applovin.mediation;

/**
 * Stand-in for AppLovin MAX (com.applovin, not served here). The banner callbacks.
 */
public interface MaxAdViewAdListener extends MaxAdListener {
    void onAdExpanded(MaxAd ad);

    void onAdCollapsed(MaxAd ad);
}
