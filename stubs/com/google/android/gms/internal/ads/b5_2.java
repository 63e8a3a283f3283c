package com.google.android.gms.internal.ads;

/**
 * Stand-in for a class of the Google Mobile Ads SDK internals (com.google.android.gms.internal.ads,
 * not served here): takes a request (e).
 */
public interface b5_2 {
    void e(zzamp request);
}
