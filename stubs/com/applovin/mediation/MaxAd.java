package com.applovin.mediation;

/**
 * Stand-in for AppLovin MAX (com.applovin, not served here). A loaded ad: a blank one with no
 * network and zero revenue.
 */
public final class MaxAd {
    private final String adUnitId;
    private final MaxAdFormat format;

    public MaxAd(String adUnitId, MaxAdFormat format) {
        this.adUnitId = adUnitId;
        this.format = format;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public MaxAdFormat getFormat() {
        return format;
    }

    public String getNetworkName() {
        return "";
    }

    public String getPlacement() {
        return null;
    }

    public double getRevenue() {
        return 0;
    }
}
