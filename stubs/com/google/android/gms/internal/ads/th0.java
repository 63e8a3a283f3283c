package com.google.android.gms.internal.ads;

/**
 * Stand-in for a class of the Google Mobile Ads SDK internals (com.google.android.gms.internal.ads,
 * not served here): a setting built from one number.
 */
public final class th0 {
    public final int a;

    public th0(int value) {
        this.a = value;
    }
}
