package com.google.android.gms.internal.ads;

/**
 * Stand-in for a class of the Google Mobile Ads SDK internals (com.google.android.gms.internal.ads,
 * not served here): an adapter over its owner.
 */
public class cx0 {
    public final Object a;

    public cx0(Object owner) {
        this.a = owner;
    }
}
