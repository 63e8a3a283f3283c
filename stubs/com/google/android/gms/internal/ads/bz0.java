package com.google.android.gms.internal.ads;

/**
 * Stand-in for a class of the Google Mobile Ads SDK internals (com.google.android.gms.internal.ads,
 * not served here): told when an ad has loaded.
 */
public interface bz0 {
    void onAdLoaded();
}
