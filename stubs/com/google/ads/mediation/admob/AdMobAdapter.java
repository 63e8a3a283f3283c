package com.google.ads.mediation.admob;

/**
 * Stand-in for the Google Mobile Ads SDK's AdMob mediation adapter (not served here): only its
 * class name is used, as the key of AdMob's network extras.
 */
public final class AdMobAdapter {
}
