package com.google.android.gms.internal.ads;

/**
 * Stand-in for a class of the Google Mobile Ads SDK internals (com.google.android.gms.internal.ads,
 * not served here): an overlay event (a its code, b its token).
 */
public class wt0 {
    public int a;
    public String b;
}
