package com.google.android.gms.internal.ads;

/**
 * Stand-in for a class of the Google Mobile Ads SDK internals (com.google.android.gms.internal.ads,
 * not served here): a setting built from one number.
 */
public final class be0 {
    public final int a;

    public be0(int value) {
        this.a = value;
    }
}
