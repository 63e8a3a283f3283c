package com.google.android.gms.internal.ads;

/**
 * Stand-in for a class of the Google Mobile Ads SDK internals (com.google.android.gms.internal.ads,
 * not served here): takes a request (c); the stand-in does nothing with it.
 */
public class mr {
    public void c(zzamp request) {
    }
}
