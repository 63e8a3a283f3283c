package com.google.android.gms.internal.ads;

/**
 * Stand-in for a class of the Google Mobile Ads SDK internals (com.google.android.gms.internal.ads,
 * not served here): a component builder's interface; only its type is used.
 */
public interface a00 {
}
